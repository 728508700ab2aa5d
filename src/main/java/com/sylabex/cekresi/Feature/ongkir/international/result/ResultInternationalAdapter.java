/*
 * Binds each international cost row to the item_ongkir_result layout, showing courier, service,
 * price, delivery days and one weight string shared by every row. The base adapter supplies the
 * view inflation and the click listener that each holder receives.
 */
package com.sylabex.cekresi.Feature.ongkir.international.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseListAdapter;
import com.sylabex.cekresi.Base.BaseViewHolder;
import com.sylabex.cekresi.Model.ongkir.international.checkcost.ResultInternational;
import com.sylabex.cekresi.R;
import com.sylabex.cekresi.helper.CurrencyHelper;

public class ResultInternationalAdapter extends BaseListAdapter<ResultInternational,
        ResultInternationalAdapter.ResultInternationalAdapterHolder> {

    /**
     * One weight text shared by all rows, since every cost entry is for the same parcel.
     */
    private String  weight;

    public ResultInternationalAdapter(Context mContext, String weight) {
        super(mContext);
        this.weight = weight;
    }

    /**
     * Replacing the weight redraws every row, because each bound row shows this value.
     */
    public void setWeight(String weight){
        this.weight = weight;
        this.notifyDataSetChanged();
    }

    @Override
    public ResultInternationalAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives the base adapter's click listener at creation, so a listener set
        // later reaches only holders created afterward.
        return new ResultInternationalAdapterHolder(getView(parent,viewType),
                this.onItemClickListener);
    }

    @Override
    protected int getItemResourceLayout(int position) {
        return R.layout.item_ongkir_result;
    }

    public class ResultInternationalAdapterHolder  extends BaseViewHolder<ResultInternational>
            implements View.OnClickListener {

        /**
         * Holds the row's text views, looked up once here so bind does not search again for each
         * item.
         */
        private TextView tvCourierName, tvService, tvServiceDetail, tvPrice, tvPeriod, tvWeight;

        public ResultInternationalAdapterHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener);

            tvCourierName = itemView.findViewById(R.id.tvCourierName);
            tvService = itemView.findViewById(R.id.tvService);
            tvServiceDetail = itemView.findViewById(R.id.tvServiceDetail);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPeriod = itemView.findViewById(R.id.tvPeriod);
            tvWeight = itemView.findViewById(R.id.tvWeight);
        }

        @Override
        public void bind(ResultInternational data) {
            // Adding an empty string turns each value into text before it is shown.
            tvCourierName.setText(data.getName()+"");
            tvService.setText(data.getService()+"");
            // The detail line is cleared on each bind, so a recycled row never keeps old text.
            tvServiceDetail.setText("");
            // The cost is turned into text and formatted by CurrencyHelper, then shown after the
            // currency code and a space.
            tvPrice.setText(data.getCurrency()+" " + CurrencyHelper.rupiahCurrency(data.getCost()+""));

            // The estimated time is shown followed by the word "hari".
            tvPeriod.setText(data.getEtd()+" hari");
            // Shows the shared weight with a "kg" suffix, for example "1.5 kg".
            tvWeight.setText(weight+" kg");
        }

    }
}
