/*
 * Shows domestic shipping-cost results as a list. start packs the JSON result, a title and the
 * weight in grams into the Intent, and onCreate decodes them and builds the adapter before the
 * presenter is created. initView then flattens the nested courier results into one row per service
 * and shows an empty-state view when there are none.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Model.ongkir.domestics.Cost;
import com.sylabex.cekresi.Model.ongkir.domestics.Costs;
import com.sylabex.cekresi.Model.ongkir.domestics.Rajaongkir;
import com.sylabex.cekresi.Model.ongkir.domestics.Result;
import com.sylabex.cekresi.Model.ongkir.domestics.ResultDomestics;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.List;

public class ResultDomesticsActivity extends BaseActivity implements ResultDomesticsView {
    private ResultDomesticsPresenter presenter;
    private ResultDomesticsAdapter adapter;
    /**
     * Parsed form of the rawData extra; initView reads its results to build the rows.
     */
    private Rajaongkir rajaongkir;
    private RecyclerView rvList;
    private String title;
    /**
     * Weight in kilograms, derived from the grams extra.
     */
    private double weight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ongkir_result);
        setDisplayHome(true);

        Gson gson = new Gson();
        // Turns the JSON text made by the input presenter back into a Rajaongkir object.
        rajaongkir = gson.fromJson(getIntent().getStringExtra("rawData"), Rajaongkir.class);

        title = getIntent().getStringExtra("title");

        // Weight arrives in grams as an int extra. A missing extra gives 0.
        // Converts grams to kilograms, e.g. 1500 becomes 1.5 and is shown as "1.5 kg".
        weight = getIntent().getIntExtra("weight", 0) / 1000.0;

        setTitle(title);

        // The adapter gets the weight as text, e.g. 1500 g gives "1.5" and 1000 g gives "1.0".
        adapter = new ResultDomesticsAdapter(this, weight+"");

        presenter = new ResultDomesticsPresenter(this);
        presenter.onCreate(this);
    }

    /**
     * weight must be in grams; onCreate divides it by 1000.
     */
    public static void start(Context context, String data, String title, int weight){
        Intent intent = new Intent(context, ResultDomesticsActivity.class);
        intent.putExtra("rawData", data);
        intent.putExtra("title", title);
        intent.putExtra("weight", weight);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The save and delete buttons of this layout are hidden on this screen.
        findViewById(R.id.ibSave).setVisibility(View.GONE);
        findViewById(R.id.ibDelete).setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList = findViewById(R.id.rvList);

        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(layoutManager);
        // The adapter was created in onCreate, so it must exist before initView runs.
        rvList.setAdapter(adapter);

        List<ResultDomestics> resultDomesticses = new ArrayList<>();

        // A null results list yields no rows. Each courier result i and each of its services j
        // becomes one row, and only the first entry of each service's cost list is read.
        for (int i = 0; rajaongkir.getResults()!=null && i < rajaongkir.getResults().size(); i++){
            for (int j = 0; j < rajaongkir.getResults().get(i).getCosts().size(); j++){
                ResultDomestics resultDomestics = new ResultDomestics();
                // Removes "HARI" from the delivery estimate because the adapter adds " hari"
                // itself; "2-3 HARI" becomes "2-3 ".
                resultDomestics.setEtd(rajaongkir.getResults().get(i).getCosts().get(j).getCost().get(0).getEtd().replace("HARI", ""));
                resultDomestics.setValue(rajaongkir.getResults().get(i).getCosts().get(j).getCost().get(0).getValue());
                resultDomestics.setNote(rajaongkir.getResults().get(i).getCosts().get(j).getCost().get(0).getNote());
                resultDomestics.setDescription(rajaongkir.getResults().get(i).getCosts().get(j).getDescription());
                resultDomestics.setService(rajaongkir.getResults().get(i).getCosts().get(j).getService());
                resultDomestics.setName(rajaongkir.getResults().get(i).getName());
                resultDomesticses.add(resultDomestics);
            }
        }

        // The rows are added in one batch, followed by a single refresh.
        adapter.addAll(resultDomesticses);
        adapter.notifyDataSetChanged();

        // With no rows, the list is hidden and the no-data text is shown instead.
        if (resultDomesticses.size() == 0){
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
