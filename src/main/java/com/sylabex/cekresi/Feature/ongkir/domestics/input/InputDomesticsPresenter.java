/*
 * Backs the domestic shipping-cost input screen and reports every result through the
 * InputDomesticsView callbacks. onAttach stores the context and takes the DaoSession from
 * MainApplication. getData, getPlace and checkCost all use those, so onAttach must run first.
 * getData reads every stored place on a background thread, while getPlace looks up one place by
 * name on the calling thread. checkCost brackets its request with startTask and finishedTask and
 * sends a success, info or failure message in between.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.input;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseFragmentPresenter;
import com.sylabex.cekresi.MainApplication;
import com.sylabex.cekresi.Model.Place;
import com.sylabex.cekresi.Model.ongkir.domestics.Data;
import com.sylabex.cekresi.Network.ApiClient;
import com.sylabex.cekresi.Network.ApiConfig;
import com.sylabex.cekresi.Network.ApiInterface;
import com.sylabex.cekresi.dao.DaoSession;
import com.sylabex.cekresi.helper.NetworkHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputDomesticsPresenter implements BaseFragmentPresenter {
    private InputDomesticsView mView;
    private ApiInterface apiService;
    private Context context;
    private DaoSession daoSession;

    public InputDomesticsPresenter(InputDomesticsView mView) {
        this.mView = mView;
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the connectivity check and for building the API client in initService.
        this.context = context;
        MainApplication mainApplication = (MainApplication) context.getApplicationContext();
        // The cast assumes the application object is MainApplication, which holds the shared
        // database session.
        daoSession = mainApplication.getDaoSession();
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
    public void onDetach() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Context getContext() {
        return this.context;
    }

    public void initService() {
        // Builds a new client against BASE_URL_TWO each time it is called; checkCost calls it
        // before every request.
        apiService = ApiClient.getClient(context, ApiConfig.BASE_URL_TWO).create(ApiInterface.class);
    }

    public void checkCost(String origin, String originType, String destination, String destinationType, String weight, String courier){
        // startTask comes before the connectivity check, so every exit path, including the offline
        // one, pairs it with finishedTask.
        mView.startTask();
        if (!NetworkHelper.isConnected(context)){
            mView.finishedTask();
            mView.failureTask("Koneksi internet tidak tersedia");
            return;
        }

        initService();
        // All six values are passed as strings exactly as the caller gives them; weight is not
        // converted here.
        Call<Data> call = apiService.costDomestics(origin, originType, destination, destinationType, weight, courier);
        call.enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                if (response.body() != null){
                    Data data = response.body();
                    if (data != null){
                        // Only the rajaongkir part is turned back into JSON text, so the view
                        // receives a plain string. A string like this can travel as an Intent
                        // extra, as ResultDomesticsActivity.start expects.
                        String rawData = new Gson().toJson(data.getRajaongkir());
                        mView.onSuccessCheckCost(rawData);
                    } else {
                        mView.info(""+response.message());
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx responses, so a rejected request
                    // is reported as wrong input.
                    mView.failureTask("Data yang anda masukkan salah");
                }

                // Runs after the success or failure callback, so the progress indicator closes
                // only once the result has been handled.
                mView.finishedTask();
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Covers network errors and responses that cannot be converted; the throwable's
                // message is shown as it is.
                mView.finishedTask();
                mView.failureTask(t.getMessage());
            }
        });
    }

    public void getData(){
        new GetPlaceTask().execute();
    }

    /**
     * Loads the whole PLACE table off the main thread; onPostExecute then hands the list to the
     * view on the UI thread.
     */
    private class GetPlaceTask extends AsyncTask<String, Void, List<Place>> {
        @Override
        protected List<Place> doInBackground(String... strings) {
            return daoSession.getPlaceDao().loadAll();
        }

        @Override
        protected void onPostExecute(List<Place> places) {
            mView.onGetPlace(places);
        }
    }

    /**
     * Matches the name ignoring case, by uppercasing both sides. Returns null when no row matches
     * or the query fails, because moveToFirst leaves an empty cursor and getLong then throws.
     * Columns are read by position, so PLACE must keep id, city id, name and type as its first
     * four columns. Only the first matching row is used.
     */
    public Place getPlace(String name) {
        Place place = null;
        Cursor cursor = null;
        try {
            // A null name makes toUpperCase throw inside the try, so the method returns null
            // instead of failing.
            cursor = daoSession.getDatabase().rawQuery("SELECT * FROM PLACE WHERE UPPER(NAME) = ?", new String[]{name.toUpperCase()});
            cursor.moveToFirst();
            long id = cursor.getLong(0);
            long city_id = cursor.getLong(1);
            String s_name = cursor.getString(2);
            String type = cursor.getString(3);

            place = new Place(id, city_id, s_name,type);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // The cursor stays null when rawQuery itself throws, so it is closed only when it was
            // opened.
            if (cursor != null) {
                cursor.close();
            }
        }

        return place;
    }
}
