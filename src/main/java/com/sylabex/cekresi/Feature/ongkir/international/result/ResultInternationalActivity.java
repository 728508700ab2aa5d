/*
 * Shows the international shipping costs handed over as JSON by another screen. onCreate reads the
 * JSON, title and weight from the intent extras, builds the adapter with the weight converted to
 * kilograms, and creates the presenter. initView hides the unused toolbar buttons, binds the list,
 * flattens each courier result into one row per cost entry, and shows a no-data label when no rows
 * come out. initView reads the adapter and the parsed data, so both must be set before anything
 * calls it.
 */
package com.sylabex.cekresi.Feature.ongkir.international.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Model.ongkir.international.checkcost.Rajaongkir;
import com.sylabex.cekresi.Model.ongkir.international.checkcost.ResultInternational;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.List;

public class ResultInternationalActivity extends BaseActivity implements ResultInternationalView {

    private RecyclerView rvList;
    private ResultInternationalAdapter adapter;

    private ResultInternationalPresenter presenter;
    private Rajaongkir rajaongkir;
    private String title;
    private double weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ongkir_result);

        setDisplayHome(true);

        // Get param
        rajaongkir = new Gson().fromJson(getIntent().getStringExtra("rawData"), Rajaongkir.class);
        // Title extras come from start(); a missing extra gives null here.
        title = getIntent().getStringExtra("title");
        // The extra is in grams, and dividing by 1000.0 keeps the fraction, so 1500 becomes 1.5
        // and a missing extra becomes 0.0.
        weight = getIntent().getIntExtra("weight",0) / 1000.0;


        setTitle(title);

        // Each row gets the same weight text, which is the double printed as a string, so 1000
        // grams shows as "1.0".
        adapter = new ResultInternationalAdapter(this, weight + "");
        presenter = new ResultInternationalPresenter(this);
        presenter.onCreate(this);

    }

    /**
     * Puts the raw JSON, title and integer weight in grams under the same keys that onCreate reads
     * back, so the key strings here and there must stay identical.
     */
    public static void start(Context context,String rawData, String title, int weight) {
        Intent intent = new Intent(context, ResultInternationalActivity.class);
        intent.putExtra("rawData",rawData);
        intent.putExtra("title",title);
        intent.putExtra("weight",weight);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The shared result layout has save and delete buttons, and this screen hides both.
        findViewById(R.id.ibSave).setVisibility(View.GONE);
        findViewById(R.id.ibDelete).setVisibility(View.GONE);


        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvList = findViewById(R.id.rvList);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(llm);
        rvList.setAdapter(adapter);

        // set data
        List<ResultInternational> list = new ArrayList<>();
        // One row is made per cost entry, and each row copies its parent result's name and code,
        // so two results with three and one costs give four rows.
        for (int j=0;j<rajaongkir.getResults().size();j++){
            for (int i=0;i<rajaongkir.getResults().get(j).getCosts().size();i++){
                ResultInternational data = new ResultInternational();

                data.setEtd(rajaongkir.getResults().get(j).getCosts().get(i).getEtd());
                data.setCost(rajaongkir.getResults().get(j).getCosts().get(i).getCost());
                data.setCurrency(rajaongkir.getResults().get(j).getCosts().get(i).getCurrency());
                data.setService(rajaongkir.getResults().get(j).getCosts().get(i).getService());
                data.setName(rajaongkir.getResults().get(j).getName());
                data.setCode(rajaongkir.getResults().get(j).getCode());
                list.add(data);
            }
        }

        // The rows are added first and notifyDataSetChanged then redraws the list with them.
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        // An empty list swaps the list for the no-data label; when there are rows, both views keep
        // the visibility the layout gives them.
        if( list.size() == 0){
            rvList.setVisibility(View.GONE);
            findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initlistener() {

    }

    @Override
    public void finishTask() {

    }
}
