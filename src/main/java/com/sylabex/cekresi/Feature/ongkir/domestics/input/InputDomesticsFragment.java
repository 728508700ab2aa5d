/*
 * Form for domestic shipping costs: origin and destination fields with place suggestions, a weight
 * in grams and one checkbox per courier. onViewCreated builds the presenter, lets it bind views
 * and listeners, then asks it for place data, which comes back through onGetPlace. Tapping check
 * joins the chosen courier codes, validates the inputs, resolves both place names to Place objects
 * through the presenter and calls checkCost. Progress and errors come back through the dialog and
 * toast callbacks, and onSuccessCheckCost opens the result screen with the response, a route label
 * and the weight.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.input;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sylabex.cekresi.Base.BaseFragment;
import com.sylabex.cekresi.Feature.ongkir.domestics.result.ResultDomesticsActivity;
import com.sylabex.cekresi.Model.Place;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.List;

public class InputDomesticsFragment extends BaseFragment implements InputDomesticsView {

    private InputDomesticsPresenter presenter;
    private AutoCompleteTextView acOrigin, acDestination;
    private ProgressDialog progressDialog;
    private TextView btCek;
    private EditText etWeight;

    /**
     * There are 23 courier boxes. Each one maps to a code appended in the check listener, in that
     * listener's order, not in this field order.
     */
    private CheckBox cbJne, cbCahaya, cbDse, cbEdl, cbEsl, cbFirst, cbJet, cbJnt, cbRpx,
            cbLion, cbNcs, cbNinja, cbNss, cbPahala, cbPandu, cbPcs, cbPos, cbSap,
            cbSicepat, cbSlis, cbStar, cbTiki, cbWahana;

    public static InputDomesticsFragment newInstance() {
        Bundle bundle = new Bundle();
        InputDomesticsFragment fragment = new InputDomesticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_domestics, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new InputDomesticsPresenter(this);
        // The order is onAttach, then onCreateView, then getData: place suggestions are written
        // into acOrigin and acDestination, which initView binds.
        presenter.onAttach(getContext());
        presenter.onCreateView(view);
        presenter.getData();
    }

    @Override
    public void initView(View view) {
        // Not cancelable, so it stays until finishedTask runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        acOrigin = view.findViewById(R.id.acOrigin);
        acDestination = view.findViewById(R.id.acDestination);
        etWeight = view.findViewById(R.id.etWeight);

        btCek = view.findViewById(R.id.btCek);

        cbJne = view.findViewById(R.id.cbJne);
        cbNcs = view.findViewById(R.id.cbNcs);
        cbJnt = view.findViewById(R.id.cbJnt);
        cbDse = view.findViewById(R.id.cbDse);
        cbTiki = view.findViewById(R.id.cbTiki);
        cbPcs = view.findViewById(R.id.cbPcs);
        cbStar = view.findViewById(R.id.cbStar);
        cbSlis = view.findViewById(R.id.cbSlis);
        cbPos = view.findViewById(R.id.cbPos);
        cbPandu = view.findViewById(R.id.cbPandu);
        cbPahala = view.findViewById(R.id.cbPahala);
        cbSap = view.findViewById(R.id.cbSap);
        cbRpx = view.findViewById(R.id.cbRpx);
        // The layout id is all lowercase, unlike the field name.
        cbWahana = view.findViewById(R.id.cbwahana);
        cbCahaya = view.findViewById(R.id.cbCahaya);
        cbJet = view.findViewById(R.id.cbJet);
        cbEsl = view.findViewById(R.id.cbEsl);
        cbSicepat = view.findViewById(R.id.cbSicepat);
        cbFirst = view.findViewById(R.id.cbFirst);
        cbNss = view.findViewById(R.id.cbNss);
        cbNinja = view.findViewById(R.id.cbNinja);
        cbLion = view.findViewById(R.id.cbLion);
        cbEdl = view.findViewById(R.id.cbEdl);
    }

    @Override
    public void initListener() {
        btCek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checked box appends ":code" in this fixed order, whatever order the boxes
                // were ticked in. JNE and TIKI give ":jne:tiki", and the leading colon is stripped
                // when checkCost is called, giving "jne:tiki".
                String courrier = "";
                if (cbJne.isChecked()) {
                    courrier += ":jne";
                }
                if (cbCahaya.isChecked()) {
                    courrier += ":cahaya";
                }
                if (cbDse.isChecked()) {
                    courrier += ":dse";
                }
                if (cbEdl.isChecked()) {
                    courrier += ":edl";
                }
                if (cbEsl.isChecked()) {
                    courrier += ":esl";
                }
                if (cbFirst.isChecked()) {
                    courrier += ":first";
                }
                if (cbJet.isChecked()) {
                    courrier += ":jet";
                }
                if (cbJnt.isChecked()) {
                    courrier += ":jnt";
                }
                if (cbLion.isChecked()) {
                    courrier += ":lion";
                }
                if (cbNcs.isChecked()) {
                    courrier += ":ncs";
                }
                if (cbNinja.isChecked()) {
                    courrier += ":ninja";
                }
                if (cbNss.isChecked()) {
                    courrier += ":nss";
                }
                if (cbPahala.isChecked()) {
                    courrier += ":pahala";
                }
                if (cbPandu.isChecked()) {
                    courrier += ":pandu";
                }
                if (cbPcs.isChecked()) {
                    // The cbPcs box sends the code "pcp".
                    courrier += ":pcp";
                }
                if (cbPos.isChecked()) {
                    courrier += ":pos";
                }
                if (cbSap.isChecked()) {
                    courrier += ":sap";
                }
                if (cbSicepat.isChecked()) {
                    courrier += ":sicepat";
                }
                if (cbSlis.isChecked()) {
                    courrier += ":slis";
                }
                if (cbStar.isChecked()) {
                    courrier += ":star";
                }
                if (cbTiki.isChecked()) {
                    courrier += ":tiki";
                }
                if (cbWahana.isChecked()) {
                    courrier += ":wahana";
                }
                if (cbRpx.isChecked()) {
                    courrier += ":rpx";
                }

                // Checks run in this order, and the first failure shows a long toast and returns,
                // so an empty form reports the origin first; the courier list is built before any
                // of them.
                if (acOrigin.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Asal Pengiriman belum diisi", Toast.LENGTH_LONG).show();
                    return;
                }

                if (acDestination.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Tujuan Pengiriman belum diisi", Toast.LENGTH_LONG).show();
                    return;
                }

                // Only emptiness is checked here; the text is passed to checkCost unchanged.
                if (etWeight.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Berat/gram belum diisi", Toast.LENGTH_LONG).show();
                    return;
                }

                if (courrier.length() == 0) {
                    Toast.makeText(getActivity(), "Kurir belum dipilih", Toast.LENGTH_LONG).show();
                    return;
                }

                // A null result means the presenter found no place for the typed text, even when
                // the field is filled.
                Place origin = presenter.getPlace(acOrigin.getText().toString());
                Place destination = presenter.getPlace(acDestination.getText().toString());

                if (origin == null) {
                    Toast.makeText(getActivity(), "Asal Pengiriman tidak ditemukan", Toast.LENGTH_LONG).show();
                    return;
                }

                if (destination == null) {
                    Toast.makeText(getActivity(), "Tujuan Pengiriman tidak ditemukan", Toast.LENGTH_LONG).show();
                    return;
                }

                // Numeric city ids become strings through concatenation with an empty string.
                // replaceFirst drops only the first colon, which the check above guarantees is the
                // leading one.
                presenter.checkCost(
                        "" + origin.getCity_id(),
                        origin.getType(),
                        "" + destination.getCity_id(),
                        destination.getType(),
                        etWeight.getText().toString(),
                        courrier.replaceFirst(":", ""));

            }
        });
    }

    @Override
    public void startTask() {
        progressDialog.show();
    }

    @Override
    public void finishedTask() {
        progressDialog.dismiss();
    }

    @Override
    public void failureTask(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void info(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPlace(List<Place> places) {
        // Only place names go into the suggestions, and the same adapter serves both fields;
        // threshold 1 shows matches after one typed character.
        String[] listPlace = listToArray(places);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listPlace);

        acOrigin.setThreshold(1);
        acOrigin.setAdapter(adapter);

        acDestination.setThreshold(1);
        acDestination.setAdapter(adapter);
    }

    @Override
    public void onSuccessCheckCost(String result) {
        // Weight and route label are read from the fields again when the result arrives; origin A
        // and destination B give the label "A ke B".
        int berat = Integer.parseInt(etWeight.getText().toString());
        String kota = acOrigin.getText().toString() + " ke " + acDestination.getText().toString();
        ResultDomesticsActivity.start(getActivity(), result, kota, berat);
    }

    public static String[] listToArray(List<Place> list) {
        // Keeps the list's order; an empty list yields an empty array.
        List<String> arr = new ArrayList<String>();
        for (Place obj : list) {
            arr.add(obj.getName());
        }
        return arr.toArray(new String[arr.size()]);
    }
}
