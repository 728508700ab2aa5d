/*
 * Shows the fixed courier list in a bottom sheet for one waybill number, and looks that waybill up
 * when a courier row is tapped. The waybill comes from the arguments set by newInstance and is
 * read in onCreateView. onViewCreated then builds the adapter and the presenter, and lets the
 * presenter call initView and initListener before it loads the list. A successful lookup opens the
 * detail screen. The start, finish, failure and info callbacks do nothing here.
 */
package com.sylabex.cekresi.Feature.cekresi.bottomsheet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Feature.cekresi.detail.DetailActivity;
import com.sylabex.cekresi.R;

import java.util.List;

public class BottomSheetFragment extends BottomSheetDialogFragment implements BottomSheetView {

    private BottomSheetPresenter presenter;
    private BottomSheetAdapter adapter;
    private RecyclerView rvList;
    private String wayBill;

    /**
     * Stores the waybill under the "waybill" key that onCreateView reads back, so the sheet should
     * be created through this method.
     */
    public static BottomSheetFragment newInstance(String waybill) {
        Bundle args = new Bundle();
        args.putString("waybill", waybill);

        BottomSheetFragment f = new BottomSheetFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before presenter.onCreateView runs, because initView attaches it
        // to the list and initListener sets its click listener.
        adapter = new BottomSheetAdapter(getActivity());

        presenter = new BottomSheetPresenter(this);
        // onAttach has to come before any lookup, because it stores the context for the
        // connectivity check and builds the preference helper used to save results.
        presenter.onAttach(getActivity());
        presenter.onCreateView(view);

        presenter.getData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, before onViewCreated, so wayBill is already set by the time a row can be
        // tapped.
        wayBill = getArguments().getString("waybill");
        return inflater.inflate(R.layout.bottom_sheet, container, false);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList = view.findViewById(R.id.rvList);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The courier code follows the ':' in each item
                String courierCode = adapter.getItem(position).split(":")[1];
                presenter.check(wayBill,courierCode);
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
    public void successTask(String result) {
        // Code 0 opens the detail without the delete button, and the sheet closes once the detail
        // is started. A sheet that was closed while the request ran opens nothing.
        if (!isAdded()) {
            return;
        }
        DetailActivity.start(getActivity(), result, 0);
        dismissAllowingStateLoss();
    }

    @Override
    public void failureTask(String error) {

    }

    @Override
    public void info(String msg) {

    }

    @Override
    public void showData(List<String> data) {
        // The list is cleared before adding, so calling getData again leaves one copy of each
        // courier rather than two.
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
