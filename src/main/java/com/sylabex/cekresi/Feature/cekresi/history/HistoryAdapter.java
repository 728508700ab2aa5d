/*
 * Binds Summary records to the rows of a RecyclerView for the history list. The adapter supplies
 * item_history as the row layout and builds one RiwayatAdapterHolder per row, handing it the click
 * listener kept by BaseListAdapter. Each holder looks up its four TextViews once, and bind()
 * refills them whenever a row is shown for a record.
 */
package com.sylabex.cekresi.Feature.cekresi.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Base.BaseViewHolder;
import com.sylabex.cekresi.Model.cekresi.Summary;
import com.sylabex.cekresi.R;

public class HistoryAdapter extends BaseListAdapter<Summary, HistoryAdapter.RiwayatAdapterHolder> {

    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public RiwayatAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the row view from getView and the onItemClickListener field
        // inherited from BaseListAdapter.
        return new RiwayatAdapterHolder(getView(parent, viewType), onItemClickListener);
    }

    @Override
    protected int getItemResourceLayout(int viewType) {
        return R.layout.item_history;
    }

    public class RiwayatAdapterHolder extends BaseViewHolder<Summary> implements View.OnClickListener {

        /**
         * These views are found once per holder in the constructor, so bind() does no view
         * searching when rows are recycled.
         */
        private TextView tvStatus, tvReceiverName, tvDestination, tvCourrier;

        public RiwayatAdapterHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener);
            tvStatus = view.findViewById(R.id.tvStatus);
            tvReceiverName = view.findViewById(R.id.tvReceiverName);
            tvDestination = view.findViewById(R.id.tvDestination);
            tvCourrier = view.findViewById(R.id.tvCourrier);
        }

        /**
         * All getters must return non-null strings, because isEmpty() and toUpperCase() throw
         * NullPointerException on null. An empty status, receiver name or destination hides that
         * TextView with GONE, so the row collapses instead of leaving a blank line. The text is
         * set in either case. Both branches must set visibility, because rows are recycled and a
         * view hidden for one record would otherwise stay hidden for the next.
         */
        @Override
        public void bind(Summary model) {
            if (model.getStatus().isEmpty()) {
                tvStatus.setVisibility(View.GONE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);
            }
            tvStatus.setText("" + model.getStatus());
            if (model.getReceiverName().isEmpty()) {
                tvReceiverName.setVisibility(View.GONE);
            } else {
                tvReceiverName.setVisibility(View.VISIBLE);
            }
            tvReceiverName.setText("" + model.getReceiverName());
            if (model.getDestination().isEmpty()) {
                tvDestination.setVisibility(View.GONE);
            } else {
                tvDestination.setVisibility(View.VISIBLE);
            }
            tvDestination.setText("" + model.getDestination());
            // For example, courier "jne", service "REG" and waybill "123" give "JNE(REG) - 123",
            // and an empty service gives "JNE - 123". Only the courier code is upper-cased.
            if (model.getServiceCode().isEmpty()) {
                tvCourrier.setText(model.getCourierCode().toUpperCase() + " - " + model.getWaybillNumber());
            } else {
                tvCourrier.setText(model.getCourierCode().toUpperCase() + "(" + model.getServiceCode() + ") - " + model.getWaybillNumber());
            }
        }


    }
}
