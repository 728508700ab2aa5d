/*
 * Shows one shipment's summary and its manifest timeline, built from JSON passed in the intent.
 * start packs the JSON under "data" and a mode under "code". onCreate parses the JSON into a Data
 * object and creates the adapter and presenter; the presenter's onCreate then calls initView and
 * initlistener. A confirmed delete goes through the presenter, which reports back through
 * successDelete.
 */
package com.sylabex.cekresi.Feature.cekresi.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Model.cekresi.Data;
import com.sylabex.cekresi.R;

public class DetailActivity extends BaseActivity implements DetailView {
    private TextView tvWaybill;
    private TextView tvStatus;
    private TextView tvShipperName;
    private TextView tvReceiverName;
    private TextView tvOrigin;
    private TextView tvDestination;
    private TextView tvCourrier;
    private RecyclerView rvList;
    private ImageButton ibSave;
    private ImageButton ibDelete;

    private DetailPresenter presenter;
    private DetailAdapter adapter;

    private String jsondata;
    private Data data;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        setTitle("Lacak Paket");
        setDisplayHome(true);
        jsondata = getIntent().getStringExtra("data");
        // A missing "code" extra reads as 0, the mode in which no button is shown.
        code = getIntent().getIntExtra("code", 0);
        // data must be parsed before presenter.onCreate, because initView reads every summary
        // field from it.
        data = new Gson().fromJson(jsondata, Data.class);
        adapter = new DetailAdapter(this);
        presenter = new DetailPresenter(this);
        // Must come last: it calls initView, which uses the adapter made above, and then
        // initlistener, which uses the buttons initView finds.
        presenter.onCreate(this);
    }

    /**
     * The bottom sheet calls this with the lookup JSON and code 0.
     */
    public static void start(Context context, String result, int code) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("data", result);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        tvWaybill = findViewById(R.id.tvWaybill);
        // Each summary field shows ": -" when empty and ": value" otherwise. isEmpty is called
        // straight on each getter's result, so every summary string must be non-null.
        if (data.getResult().getSummary().getWaybillNumber().isEmpty()) {
            tvWaybill.setText(": -");
        } else {
            tvWaybill.setText(": " + data.getResult().getSummary().getWaybillNumber());
        }

        tvStatus = findViewById(R.id.tvStatus);
        if (data.getResult().getSummary().getStatus().isEmpty()) {
            tvStatus.setText(": -");
        } else {
            tvStatus.setText(": " + data.getResult().getSummary().getStatus());
        }

        tvShipperName = findViewById(R.id.tvShipperName);
        if (data.getResult().getSummary().getShipperName().isEmpty()) {
            tvShipperName.setText(": -");
        } else {
            // The text is decoded twice. The first pass turns "&amp;amp;" into "&amp;" and the
            // second into "&", so names escaped twice still read as plain text.
            tvShipperName.setText(": " + Html.fromHtml(Html.fromHtml(data.getResult().getSummary().getShipperName()).toString()));
        }

        tvReceiverName = findViewById(R.id.tvReceiverName);
        if (data.getResult().getSummary().getReceiverName().isEmpty()) {
            tvReceiverName.setText(": -");
        } else {
            tvReceiverName.setText(": " + Html.fromHtml(Html.fromHtml(data.getResult().getSummary().getReceiverName()).toString()));
        }

        tvOrigin = findViewById(R.id.tvOrigin);
        if (data.getResult().getSummary().getOrigin().isEmpty()) {
            tvOrigin.setText(": -");
        } else {
            tvOrigin.setText(": " + data.getResult().getSummary().getOrigin());
        }

        tvDestination = findViewById(R.id.tvDestination);
        if (data.getResult().getSummary().getDestination().isEmpty()) {
            tvDestination.setText(": -");
        } else {
            tvDestination.setText(": " + Html.fromHtml(Html.fromHtml(data.getResult().getSummary().getDestination()).toString()));
        }

        tvCourrier = findViewById(R.id.tvCourrier);
        // Example: courier code "jne" with service code "REG" shows ": JNE(REG)", while an empty
        // service code shows just ": JNE".
        if (data.getResult().getSummary().getServiceCode().isEmpty()) {
            tvCourrier.setText(": " + data.getResult().getSummary().getCourierCode().toUpperCase());
        } else {
            tvCourrier.setText(": " + data.getResult().getSummary().getCourierCode().toUpperCase() + "(" + data.getResult().getSummary().getServiceCode() + ")");
        }

        ibSave = findViewById(R.id.ibSave);
        ibDelete = findViewById(R.id.ibDelete);
        // Code 0 hides both buttons; any other value shows delete only, and save stays hidden in
        // both cases.
        if(code==0){
            ibSave.setVisibility(View.GONE);
            ibDelete.setVisibility(View.GONE);
        }else{
            ibDelete.setVisibility(View.VISIBLE);
            ibSave.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList = findViewById(R.id.rvList);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        // Clearing first means a repeated initView does not show the manifest twice.
        adapter.clear();
        adapter.addAll(data.getResult().getManifest());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initlistener() {
        // initView must already have run, or ibSave and ibDelete are still null here.
        ibSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.saveData(jsondata);
            }
        });

        ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder   builder = new AlertDialog.Builder(DetailActivity.this);
                builder.setTitle("Hapus");
                // The prompt names the waybill, so the user confirms which record will be removed.
                builder.setMessage("Anda akan menghapus resi "+data.getResult().getSummary().getWaybillNumber()+"?");
                builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The presenter matches the stored entry against the whole JSON string
                        // this screen was opened with.
                        presenter.delete(jsondata);
                    }
                });
                builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                AlertDialog dialog = builder.create();
                // Touches outside the dialog are ignored, so it stays open until a button or Back
                // closes it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    public void successSave(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successDelete(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // The screen closes once delete has run; the toast still shows because it uses the
        // application context.
        finish();
    }

    @Override
    public void finishTask() {

    }
}
