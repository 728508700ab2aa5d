/*
 * Turns each courier string into one row of the courier bottom sheet's list, using the base list
 * adapter for inflating rows and for click handling. Each row shows only the part of its item
 * before the first ':'.
 */
package com.sylabex.cekresi.Feature.cekresi.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Base.BaseViewHolder;
import com.sylabex.cekresi.R;

public class BottomSheetAdapter extends BaseListAdapter<String, BottomSheetAdapter.BottomSheetAdapterHolder> {

    public BottomSheetAdapter(Context context) {
        super(context);
    }

    @Override
    public BottomSheetAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets the click listener the adapter holds at that moment.
        return new BottomSheetAdapterHolder(getView(parent, viewType), onItemClickListener);
    }

    @Override
    protected int getItemResourceLayout(int viewType) {
        return R.layout.item_bottom_sheet;
    }

    public class BottomSheetAdapterHolder extends BaseViewHolder<String> implements View.OnClickListener {
        private TextView tvTitle;

        public BottomSheetAdapterHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        /**
         * An item with no ':' is shown whole, because split then returns the whole string as its
         * only element.
         */
        @Override
        public void bind(String item) {
            // Items have the form "Display name:courier code"; only the name is shown
            tvTitle.setText(item.split(":")[0]);
        }
    }
}
