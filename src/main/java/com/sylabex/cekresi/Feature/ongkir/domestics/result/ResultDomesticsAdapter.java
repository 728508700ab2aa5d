/*
 * Binds each ResultDomestics row to item_ongkir_result. A single weight string is shared by all
 * rows, and setWeight rebinds them all through notifyDataSetChanged. Item clicks go to the
 * listener held by the base adapter.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Base.BaseViewHolder;
import com.sylabex.cekresi.Model.ongkir.domestics.ResultDomestics;
import com.sylabex.cekresi.R;
import com.sylabex.cekresi.helper.CurrencyHelper;

public class ResultDomesticsAdapter extends BaseListAdapter<ResultDomestics, ResultDomesticsAdapter.ResultDomesticsAdapterHolder> {
    /**
     * Weight in kilograms as text, shown unchanged on every row.
     */
    private String weight;
    public ResultDomesticsAdapter(Context context, String weight) {
        super(context);
        this.weight = weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemResourceLayout(int viewType) {
        return R.layout.item_ongkir_result;
    }

    @Override
    public ResultDomesticsAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout from getItemResourceLayout and passes on the base adapter's click
        // listener.
        return new ResultDomesticsAdapterHolder(getView(parent, viewType), onItemClickListener);
    }

    public class ResultDomesticsAdapterHolder extends BaseViewHolder<ResultDomestics> implements View.OnClickListener {
        private TextView tvCourierName, tvService, tvServiceDetail, tvPrice, tvPeriod, tvWeight;
        public ResultDomesticsAdapterHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);
            tvCourierName = itemView.findViewById(R.id.tvCourierName);
            tvService = itemView.findViewById(R.id.tvService);
            tvServiceDetail = itemView.findViewById(R.id.tvServiceDetail);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPeriod = itemView.findViewById(R.id.tvPeriod);
            tvWeight = itemView.findViewById(R.id.tvWeight);
        }

        @Override
        public void bind(ResultDomestics data) {
            tvCourierName.setText(data.getName()+"");
            tvService.setText(data.getService()+"");
            tvServiceDetail.setText(data.getDescription()+"");
            // The price value is turned into a string, formatted by CurrencyHelper and given the
            // "Rp " prefix.
            tvPrice.setText("Rp "+ CurrencyHelper.rupiahCurrency(data.getValue()+""));
            // The estimate has had "HARI" removed, so the unit is added here in lowercase.
            tvPeriod.setText(data.getEtd()+" hari");
            // Every row shows the same total weight, not a per-service figure.
            tvWeight.setText(weight+" kg");
        }
    }
}
