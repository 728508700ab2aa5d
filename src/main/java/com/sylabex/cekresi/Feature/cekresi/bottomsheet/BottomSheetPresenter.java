/*
 * Supplies the courier list to the bottom sheet and runs the waybill lookup. check tests
 * connectivity, builds the API service and sends an asynchronous shipment request. When the
 * response body carries data, it turns that data into JSON, saves the JSON in preferences and
 * hands it to the view. onAttach must run before check, because it sets the context and the
 * preference helper that check relies on.
 */
package com.sylabex.cekresi.Feature.cekresi.bottomsheet;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseFragmentPresenter;
import com.sylabex.cekresi.Model.Basev2;
import com.sylabex.cekresi.Model.cekresi.Data;
import com.sylabex.cekresi.Network.ApiClient;
import com.sylabex.cekresi.Network.ApiConfig;
import com.sylabex.cekresi.Network.ApiInterface;
import com.sylabex.cekresi.helper.NetworkHelper;
import com.sylabex.cekresi.helper.PreferenceHelper;
import com.sylabex.cekresi.helper.SecretKeyHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetPresenter implements BaseFragmentPresenter {
    private BottomSheetView mView;
    private Context context;
    private ApiInterface apiService;
    private PreferenceHelper pHelper;

    public BottomSheetPresenter(BottomSheetView mView) {
        this.mView = mView;
    }

    public void getData(){
        // Each entry is "Display name:courier code"
        String[] couriers = {"JNE:jne", "J&T Express:jnt", "POS Indonesia:pos", "TIKI:tiki",
                "Wahana:wahana", "Sicepat:sicepat", "Lion Parcel:lp", "First logistics:first",
                "Jet:jet", "RPX:rpx", "PCP Express:pcp", "21Express:dse", "SE Logistics:slis", "NSS Express:nss"};

        // Copies the array in order, so the sheet lists the couriers in the order written above.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < couriers.length; i++) {
            data.add(couriers[i]);
        }

        mView.showData(data);
    }

    public void initService() {
        // Built again on every check, using the context stored by onAttach.
        apiService = ApiClient.getClient(context, ApiConfig.BASE_URL).create(ApiInterface.class);
    }

    public void check(String noresi, String kurir) {
        // startTask is signalled before the connection test, so an offline check ends with
        // failureTask and no finishedTask.
        mView.startTask();
        if (!NetworkHelper.isConnected(context)) {
            mView.failureTask("Koneksi internet tidak tersedia");
            return;
        }
        initService();

        // enqueue returns at once, and the callback below runs when the response or error arrives.
        apiService.shipment(SecretKeyHelper.getHost(),noresi, kurir).enqueue(new Callback<Basev2<Data>>() {
            @Override
            public void onResponse(Call<Basev2<Data>> call, Response<Basev2<Data>> response) {
                if (response.body() != null) {
                    Data data = response.body().getData();
                    if (data != null) {
                        // The same JSON is both saved and passed to the view. Example: with "id"
                        // at 3, the JSON is stored as "id_3" and "id" becomes 4. These are the
                        // same keys DetailPresenter reads and writes.
                        String result = new Gson().toJson(data);
                        // Store the result under the next free "id_<n>" key
                        int id = pHelper.getInt("id");
                        pHelper.putString("id_" + id, result);
                        pHelper.putInt("id", ++id);

                        mView.successTask(result);
                    } else {
                        // A body without data goes to info and a missing body goes to failureTask;
                        // either way finishedTask follows.
                        mView.info("No Data");
                    }
                } else {
                    mView.failureTask("No Data");
                }
                mView.finishedTask();
            }

            @Override
            public void onFailure(Call<Basev2<Data>> call, Throwable t) {
                // On failure, finishedTask comes before failureTask, the reverse of the order in
                // onResponse.
                mView.finishedTask();
                mView.failureTask(t.getMessage());
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        pHelper = new PreferenceHelper(context);
    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void onCreateView(View view) {
        mView.initView(view);
        mView.initListener();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {

    }
}
