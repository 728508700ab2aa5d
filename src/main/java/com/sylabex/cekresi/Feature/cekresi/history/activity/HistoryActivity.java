/*
 * Shows the saved tracking history as a full screen with its own title, and opens a detail screen
 * for a tapped entry. onCreate sets the layout and builds the adapter and a HistoryPresenter, and
 * onResume asks the presenter for data each time the screen returns. successTask parses each
 * stored string into a Summary for the adapter. It keeps the strings in data, so a tapped position
 * maps back to its raw entry.
 */
package com.sylabex.cekresi.Feature.cekresi.history.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Feature.cekresi.detail.DetailActivity;
import com.sylabex.cekresi.Model.cekresi.Data;
import com.sylabex.cekresi.Model.cekresi.Summary;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryActivity extends BaseActivity implements HistoryView {

    private HistoryAdapter adapter;
    private HistoryPresenter presenter;
    private RecyclerView rvList;

    /**
     * Raw entries in the order shown, so index i matches adapter row i. It is null until the first
     * successTask.
     */
    private List<String> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the findViewById calls in initView can find their views.
        setContentView(R.layout.activity_history);
        setTitle("Riwayat Pelacakan");
        setDisplayHome(true);
        // The adapter must exist before initView attaches it and initlistener registers the click
        // handler on it.
        adapter = new HistoryAdapter(this);
        presenter = new HistoryPresenter(this);
        presenter.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getData();
    }

    /**
     * Launches this screen with no extras, since it reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The layout contains save and delete buttons that this screen does not use, so they are
        // hidden.
        findViewById(R.id.ibSave).setVisibility(View.GONE);
        findViewById(R.id.ibDelete).setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList = findViewById(R.id.rvList);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initlistener() {
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the raw string at the tapped index. This relies on
                // data keeping the same order as the adapter rows.
                DetailActivity.start(HistoryActivity.this, data.get(position), 1);
            }
        });
    }


    @Override
    public void finishTask() {

    }

    @Override
    public void successTask(List<String> data) {
        // The list is reversed in place, so [a, b, c] displays as c, b, a. The reversed list is
        // stored so that click positions stay aligned with the rows.
        Collections.reverse(data);
        this.data = data;
        if (data.size() > 0) {
            List<Summary> summaries = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Every entry must be valid JSON for Data; one bad string makes Gson throw and no
                // rows are updated.
                Summary dataresi = new Gson().fromJson(data.get(i), Data.class).getResult().getSummary();
                summaries.add(dataresi);
            }
            // Clearing before adding stops each resume from duplicating the rows.
            adapter.clear();
            adapter.addAll(summaries);
            adapter.notifyDataSetChanged();
            // tvNoData is looked up on each call instead of being cached in a field.
            findViewById(R.id.tvNoData).setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }
}
