/*
 * Lists a shipment's manifest entries as a vertical timeline, one row per Manifest. Each row shows
 * the city, the description, and the date followed by the time. Any of these whose value is empty
 * is hidden.
 */
package com.sylabex.cekresi.Feature.cekresi.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Base.BaseViewHolder;
import com.sylabex.cekresi.Model.cekresi.Manifest;
import com.sylabex.cekresi.R;

public class DetailAdapter extends BaseListAdapter<Manifest, DetailAdapter.DetailAdapterHolder> {

    public DetailAdapter(Context context) {
        super(context);
    }

    @Override
    public DetailAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailAdapterHolder(getView(parent, viewType), onItemClickListener);
    }

    @Override
    protected int getItemResourceLayout(int viewType) {
        return R.layout.item_tracking;
    }

    public class DetailAdapterHolder extends BaseViewHolder<Manifest> implements View.OnClickListener {
        private TextView tvCityName;
        private TextView tvDescription;
        private TextView tvDate;
        private View vLine;

        public DetailAdapterHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            vLine = itemView.findViewById(R.id.vLine);
            tvCityName = itemView.findViewById(R.id.tvCityName);
            tvDescription = itemView.findViewById(R.id.tvDestination);
            tvDate = itemView.findViewById(R.id.tvDate);
        }

        @Override
        public void bind(Manifest item) {
            // The timeline line is hidden on the last entry
            if (getAdapterPosition() == getItemCount() - 1) {
                // Example: with 5 entries only the row at position 4 hides its line, and a
                // one-entry list shows no line at all.
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }

            // Visibility is set in both branches because holders are reused, and a recycled row
            // would otherwise keep the state from its last item.
            if (item.getCityName().isEmpty()) {
                tvCityName.setVisibility(View.GONE);
            } else {
                tvCityName.setVisibility(View.VISIBLE);
            }
            // isEmpty above already needs a non-null city, so the "" prefix only makes the value a
            // String for setText.
            tvCityName.setText("" + item.getCityName());

            if (item.getManifestDescription().isEmpty()) {
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setVisibility(View.VISIBLE);
            }
            tvDescription.setText("" + item.getManifestDescription());

            // Only the date decides visibility, so a date with an empty time still shows, with a
            // trailing space.
            if (item.getManifestDate().isEmpty()) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
            }
            tvDate.setText(item.getManifestDate() + " " + item.getManifestTime());
        }
    }
}
