/*
 * Runs the waybill lookup behind InputFragment. onAttach stores the context and a preferences
 * helper, which getLastResi, saveData and check all rely on, so it must be called first. check
 * shows progress, fails fast without a network connection, then sends an asynchronous Retrofit
 * shipment request. A result with data is turned into JSON, handed to the view and stored as a
 * history entry, while an empty body or empty data produces a message.
 */
package com.sylabex.cekresi.Feature.cekresi.input;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputPresenter implements BaseFragmentPresenter {

    private Context context;
    private InputView mView;
    private ApiInterface apiService;
    private PreferenceHelper pHelper;

    public InputPresenter(InputView mView) {
        this.mView = mView;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onAttach(Context context) {
        pHelper = new PreferenceHelper(context);
        this.context = context;
    }

    @Override
    public void onCreateView(View view) {
        mView.initView(view);
        mView.initListener();
    }

    @Override
    public void onViewCreated(View view) {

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

    /**
     * History is a counter under "id" and one entry per key "id_<n>": if the counter reads 2, the
     * JSON goes to "id_2" and the counter becomes 3. The waybill is also kept as "lastresi" for
     * the input field.
     */
    public void saveData(String response, String wayBill) {
        int index = pHelper.getInt("id");
        pHelper.putString("id_" + index, response);
        pHelper.putInt("id", index + 1);
        pHelper.putString("lastresi", wayBill);
    }

    public String getLastResi(){
        // Falls back to an empty string so the input field never receives null.
        return pHelper.getString("lastresi")!=null?pHelper.getString("lastresi") : "";
    }

    public void initService() {
        apiService = ApiClient.getClient(context, ApiConfig.BASE_URL).create(ApiInterface.class);
    }

    public void check(String resi, String courrier) {
        // Progress starts before the connectivity test, so every exit path below must call
        // finishedTask to dismiss it.
        mView.startTask();

        if (!NetworkHelper.isConnected(context)) {
            mView.finishedTask();
            mView.failureTask("Koneksi internet tidak tersedia");
            return;
        }

        initService();

        apiService.shipment(SecretKeyHelper.getHost(), resi, courrier)
                .enqueue(new Callback<Basev2<Data>>() {
                    @Override
                    public void onResponse(Call<Basev2<Data>> call, Response<Basev2<Data>> response) {
                        // Retrofit gives a null body for non-2xx responses; that path shows an
                        // error, while a parsed body with no data shows an info message.
                        if (response.body() != null) {
                            Data data = response.body().getData();
                            if (data != null) {
                                String result = new Gson().toJson(data);
                                mView.successTask(result);
                                // Saved only on success, after the detail screen has been started
                                // with the same JSON string.
                                saveData(result, resi);
                            } else {
                                mView.info("Resi yang anda masukan salah");
                            }
                        } else {
                            mView.failureTask("Resi yang anda masukan salah");
                        }
                        mView.finishedTask();
                    }

                    @Override
                    public void onFailure(Call<Basev2<Data>> call, Throwable t) {
                        mView.finishedTask();
                        mView.failureTask(t.getMessage());
                    }
                });


    }
}
