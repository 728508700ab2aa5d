/*
 * Input screen for international shipping costs. onViewCreated creates the presenter, attaches the
 * context and builds the views, then asks for the city list. Loading the cities fills the origin
 * field and only then requests countries. The parsed country list is kept so a spinner position
 * maps to its country id. The check button validates the form, resolves the typed origin to a
 * stored Place and calls checkCost; a successful result opens ResultInternationalActivity.
 */
package com.sylabex.cekresi.Feature.ongkir.international.input;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseFragment;
import com.sylabex.cekresi.Feature.ongkir.international.result.ResultInternationalActivity;
import com.sylabex.cekresi.Model.Place;
import com.sylabex.cekresi.Model.ongkir.international.country.Rajaongkir;
import com.sylabex.cekresi.Model.ongkir.international.country.Result;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.List;

public class InputInternationalFragment extends BaseFragment implements InputInternationalView {
    private InputInternationalPresenter presenter;
    private ProgressDialog progressDialog;
    private AutoCompleteTextView acOrigin;
    private Spinner spDestination;
    private EditText etWeight;
    private CheckBox cbJne, cbPos, cbExpedito, cbSlis;
    private TextView btCek;
    /**
     * Stays null until onSuccessGetCountry runs, and its results are in the same order as the
     * spinner entries.
     */
    private Rajaongkir country;

    public static InputInternationalFragment newInstance() {

        Bundle args = new Bundle();
        InputInternationalFragment fragment = new InputInternationalFragment();
        fragment.setArguments(args);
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
        return inflater.inflate(R.layout.fragment_international, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built here because onCreateView needs the inflated view; onAttach must
        // come first so getCity has the database session.
        presenter = new InputInternationalPresenter(this);
        presenter.onAttach(getContext());
        presenter.onCreateView(view);
        // Starts the load chain: cities first, then countries from onSuccessGetCity.
        presenter.getCity();
    }

    @Override
    public void initView(View view) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the dialog stays up until finishedTask dismisses it.
        progressDialog.setCancelable(false);

        acOrigin = view.findViewById(R.id.acOrigin);
        spDestination = view.findViewById(R.id.spDestination);
        etWeight = view.findViewById(R.id.etWeight);

        cbJne = view.findViewById(R.id.cbJne);
        cbPos = view.findViewById(R.id.cbPos);
        cbExpedito = view.findViewById(R.id.cbExpedito);
        cbSlis = view.findViewById(R.id.cbSlis);

        btCek = view.findViewById(R.id.btCek);

    }

    @Override
    public void initListener() {
        btCek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checked courier appends ":code". With JNE and POS checked this gives
                // ":jne:pos", and replaceFirst before the request turns it into "jne:pos".
                String courier = "";

                if (cbJne.isChecked()){
                    courier = courier+":jne";
                }

                if (cbPos.isChecked()){
                    courier = courier+":pos";
                }

                if (cbExpedito.isChecked()){
                    courier = courier+":expedito";
                }

                if (cbSlis.isChecked()){
                    courier = courier+":slis";
                }

                // Checks run in order (origin, weight, courier, place, country); the first failure
                // shows a toast and stops.
                if (acOrigin.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Asal Pengiriman belum diisi", Toast.LENGTH_LONG).show();
                    return;
                }

                if (etWeight.getText().toString().length() == 0) {
                    Toast.makeText(getActivity(), "Berat/gram belum diisi", Toast.LENGTH_LONG).show();
                    return;
                }

                if (courier.length() == 0){
                    Toast.makeText(getActivity(), "Kurir belum dipilih", Toast.LENGTH_LONG).show();
                    return;
                }

                // The database is queried on the UI thread. The typed text must equal a stored
                // name apart from case, and any place type can match, not only cities.
                Place place = presenter.getPlace(acOrigin.getText().toString());

                if (place == null){
                    Toast.makeText(getActivity(), "Asal Pengiriman tidak ditemukan", Toast.LENGTH_LONG).show();
                    return;
                }

                // No country is selected while the country list has not arrived.
                if (spDestination.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Negara tujuan belum dipilih", Toast.LENGTH_LONG).show();
                    return;
                }

                // Sends the place's city id rather than its row id. The country id is taken from
                // the results at the spinner's position, which relies on both lists having the
                // same order.
                presenter.checkCost(place.getCity_id()+"", country.getResults().get(spDestination.getSelectedItemPosition()).getCountryId(), etWeight.getText().toString(), courier.replaceFirst(":", ""));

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
    public void info(String info) {
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessGetCountry(String rawData) {
        Gson gson = new Gson();
        // Kept in a field so the click handler can map a spinner position to a country id.
        country = gson.fromJson(rawData, Rajaongkir.class);


        String[] countryArray = listToArray(country.getResults());
        // The names are in the same order as country.getResults(), so spinner positions line up
        // with that list.
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, countryArray);

        spDestination.setAdapter(countryAdapter);
    }

    @Override
    public void onSuccessGetCity(List<Place> places) {
        String[] names = placeListToArray(places);
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, names);

        // Suggestions appear after one typed character.
        acOrigin.setThreshold(1);
        acOrigin.setAdapter(adapter);

        // The country request starts only after cities have loaded, so the two loads never
        // overlap.
        presenter.getCountry();
    }

    @Override
    public void onSuccessCheckCost(String rawData) {
        // Title reads "origin ke destination". The weight field takes digits only and is checked
        // not empty before the request, so parseInt gets a whole number.
        ResultInternationalActivity.start(getActivity(), rawData, acOrigin.getText().toString()+" ke "+spDestination.getSelectedItem().toString(),
                Integer.parseInt(etWeight.getText().toString()));
    }

    /**
     * Keeps list order, which the spinner position lookup relies on.
     */
    public static String[] listToArray(List<Result> list) {
        List<String> stringList = new ArrayList<>();
        for (Result result : list) {
            stringList.add(result.getCountryName());
        }

        return stringList.toArray(new String[stringList.size()]);
    }

    /**
     * Keeps list order; an empty list gives an empty array.
     */
    public static String[] placeListToArray(List<Place> list) {
        List<String> stringList = new ArrayList<>();
        for (Place place : list) {
            stringList.add(place.getName());
        }

        return stringList.toArray(new String[stringList.size()]);
    }
}
