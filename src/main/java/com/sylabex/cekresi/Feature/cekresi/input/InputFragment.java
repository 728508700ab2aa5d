/*
 * Screen for looking up one waybill: the user types a number, picks a courier from a spinner and
 * taps check. A presenter created in onViewCreated calls back into initView and initListener, and
 * the check button hands the number plus the matching courier code to presenter.check. The
 * presenter then drives the InputView callbacks: the progress dialog around the request, toasts
 * for errors, and successTask, which opens the detail screen with the result JSON. Two more
 * buttons open a bottom sheet for the typed number and the history screen.
 */
package com.sylabex.cekresi.Feature.cekresi.input;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sylabex.cekresi.Base.BaseFragment;
import com.sylabex.cekresi.Feature.cekresi.bottomsheet.BottomSheetFragment;
import com.sylabex.cekresi.Feature.cekresi.detail.DetailActivity;
import com.sylabex.cekresi.Feature.cekresi.history.activity.HistoryActivity;
import com.sylabex.cekresi.R;

public class InputFragment extends BaseFragment implements InputView {

    private EditText etNoResi;
    private Spinner spCourrier;
    private ImageButton ibSearch;
    private ProgressDialog progressDialog;
    private Button btHistory;
    private TextView btCek;

    /**
     * Spinner labels; position i pairs with courrierCode[i], so the two arrays must keep the same
     * order and length (14 each). For example "Lion Parcel" at position 6 sends "lp".
     */
    private String courrier[] = {
            "JNE", "J&T Express", "POS Indonesia", "TIKI",
            "Wahana", "Sicepat", "Lion Parcel", "First logistics", "Jet",
            "RPX", "PCP Express", "21Express", "SE Logistics", "NSS Express"
    };

    /**
     * Codes actually sent to the service; they are only read by index from the spinner position.
     */
    private String courrierCode[] = {
            "jne", "jnt", "pos", "tiki", "wahana", "sicepat",
            "lp", "first", "jet", "rpx", "pcp", "dse", "slis", "nss"
    };

    private InputPresenter presenter;

    public static InputFragment newInstance() {
        Bundle bundle = new Bundle();
        InputFragment fragment = new InputFragment();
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
        return inflater.inflate(R.layout.fragment_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onAttach must come before onCreateView: initView calls presenter.getLastResi, which
        // needs the preferences helper that onAttach creates.
        presenter = new InputPresenter(this);
        presenter.onAttach(getContext());
        presenter.onCreateView(view);
    }

    @Override
    public void initView(View view) {
        // Not cancelable, so it stays up until the presenter calls finishedTask.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        etNoResi = view.findViewById(R.id.etNoResi);
        // Pre-fills the last waybill stored after a successful check, or leaves the field empty
        // when none is stored.
        etNoResi.setText(presenter.getLastResi());

        ArrayAdapter<String > adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_courrier, courrier);
        spCourrier = view.findViewById(R.id.spCourrier);
        spCourrier.setAdapter(adapter);

        ibSearch = view.findViewById(R.id.ibSearch);

        btCek = view.findViewById(R.id.btCek);
        btHistory = view.findViewById(R.id.btHistory);
    }

    @Override
    public void initListener() {
        spCourrier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btCek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read at tap time rather than from the spinner listener;
                // position 0 sends "jne".
                presenter.check(etNoResi.getText().toString(), courrierCode[spCourrier.getSelectedItemPosition()]);
            }
        });

        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the couriers for the typed waybill; a tap on one tracks it.
                BottomSheetFragment.newInstance(etNoResi.getText().toString()).show(getChildFragmentManager(), "courier");
            }
        });

        btHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryActivity.start(getActivity());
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
    public void successTask(String data) {
        // data is the tracking result serialized to JSON by the presenter.
        DetailActivity.start(getActivity(), data, 0);
    }
}
