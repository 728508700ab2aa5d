/*
 * Shows the saved tracking history inside a fragment and opens a detail screen for a tapped entry.
 * onViewCreated builds the adapter and a HistoryPresenter, and each onResume asks the presenter
 * for data, so the list reloads whenever the fragment returns to the foreground. Entries arrive in
 * successTask as strings, which Gson parses into Summary rows. The same strings are kept in the
 * data field, so a click position maps back to the raw entry passed to DetailActivity.
 */
package com.sylabex.cekresi.Feature.cekresi.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseFragment;
import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Feature.cekresi.detail.DetailActivity;
import com.sylabex.cekresi.Model.cekresi.Data;
import com.sylabex.cekresi.Model.cekresi.Summary;
import com.sylabex.cekresi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryFragment extends BaseFragment implements HistoryView {

    private HistoryAdapter adapter;
    private HistoryPresenter presenter;
    private RecyclerView rvList;
    private TextView tvNoData;
    /**
     * Raw entries in display order, so index i matches adapter row i. It is null until the first
     * successTask.
     */
    private List<String> data;

    /**
     * The arguments are an empty Bundle, and the fragment reads nothing from them.
     */
    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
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
        return inflater.inflate(R.layout.activity_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before the presenter calls, because initView attaches it to the
        // list and initListener registers its click handler. Both of these need it to be non-null.
        adapter = new HistoryAdapter(getActivity());
        presenter = new HistoryPresenter(this);
        presenter.onAttach(getContext());
        presenter.onCreateView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so entries saved while another screen was
        // open appear when the user comes back.
        presenter.getData();
    }

    @Override
    public void initView(View v) {
        tvNoData = v.findViewById(R.id.tvNoData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList = v.findViewById(R.id.rvList);
        // This tells the RecyclerView that adapter changes do not change its own size, so it can
        // skip a relayout of itself.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the raw string at the tapped position, not the parsed Summary. This works
                // only because data and the adapter hold the same order.
                DetailActivity.start(getActivity(), data.get(position), 1);
            }
        });
    }

    @Override
    public void startTask() {

    }

    @Override
    public void finishedTask() {

    }

    @Override
    public void info(String message) {

    }

    @Override
    public void successTask(List<String> data) {
        // Reverses the caller's list in place, so rows appear opposite to the delivered order. For
        // example, [a, b, c] is shown as c, b, a. data keeps the reversed list, so position 0 maps
        // to c.
        Collections.reverse(data);
        this.data = data;
        if (data.size() > 0) {
            List<Summary> summaries = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Each string is decoded as a Data JSON object, and only its result summary is
                // displayed. A malformed entry makes Gson throw, which stops the whole update.
                Summary dataresi = new Gson().fromJson(data.get(i), Data.class).getResult().getSummary();
                summaries.add(dataresi);
            }
            // The old rows are cleared first so that a reload on resume replaces them instead of
            // appending duplicates.
            adapter.clear();
            adapter.addAll(summaries);
            adapter.notifyDataSetChanged();
            rvList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "ada", Toast.LENGTH_LONG).show();
        } else {
            // With no entries, the placeholder text takes the list's place.
            tvNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "tidak ada", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void failureTask(String message) {

    }
}
