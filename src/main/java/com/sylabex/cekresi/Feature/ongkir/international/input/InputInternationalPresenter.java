/*
 * Drives the international cost input screen through InputInternationalView. onAttach stores the
 * context and the DaoSession from MainApplication, and every later call needs them. getCity reads
 * city places on a background thread and reports them with onSuccessGetCity; the fragment then
 * calls getCountry. getCountry and checkCost each check connectivity, build a fresh client, send
 * the request and hand the rajaongkir part back as JSON text. Both bracket their work with
 * startTask and finishedTask.
 */
package com.sylabex.cekresi.Feature.ongkir.international.input;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.sylabex.cekresi.Base.BaseFragmentPresenter;
import com.sylabex.cekresi.MainApplication;
import com.sylabex.cekresi.Model.Place;
import com.sylabex.cekresi.Model.ongkir.international.checkcost.Data;
import com.sylabex.cekresi.Network.ApiClient;
import com.sylabex.cekresi.Network.ApiConfig;
import com.sylabex.cekresi.Network.ApiInterface;
import com.sylabex.cekresi.dao.DaoSession;
import com.sylabex.cekresi.dao.PlaceDao;
import com.sylabex.cekresi.helper.NetworkHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputInternationalPresenter implements BaseFragmentPresenter {
    private InputInternationalView mView;
    private Context context;
    private DaoSession daoSession;
    private ApiInterface apiService;

    public InputInternationalPresenter(InputInternationalView mView) {
        this.mView = mView;
    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onAttach(Context context) {
        // Used for the connectivity checks and for building the API client.
        this.context = context;
        MainApplication mainApplication = (MainApplication) context.getApplicationContext();
        // The cast assumes the application object is MainApplication.
        daoSession = mainApplication.getDaoSession();
    }

    @Override
    public void onCreateView(View view) {
        mView.initView(view);
        mView.initListener();
    }

    public void initService() {
        // Creates a new client against BASE_URL_TWO; checkCost and getCountry call it before each
        // request.
        apiService = ApiClient.getClient(context, ApiConfig.BASE_URL_TWO).create(ApiInterface.class);
    }

    public void checkCost(String origin, String destination, String weight, String courier) {
        // startTask comes first, so the offline exit below also closes the progress indicator.
        mView.startTask();
        if (!NetworkHelper.isConnected(context)) {
            mView.finishedTask();
            mView.failureTask("Koneksi internet tidak tersedia");
            return;
        }

        initService();

        // origin is a city id and destination a country id, both as strings, and courier holds
        // colon-separated codes.
        Call<Data> call = apiService.costInternational(origin, destination, weight, courier);
        call.enqueue(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if (data != null) {
                        // Only the rajaongkir part is turned back into JSON so the view can pass
                        // it on as a string.
                        String rawData = new Gson().toJson(data.getRajaongkir());
                        mView.onSuccessCheckCost(rawData);
                    } else {
                        mView.info("" + response.message());
                    }
                } else {
                    // Retrofit leaves the body null for non-2xx responses, which is reported as
                    // wrong input.
                    mView.failureTask("Data yang anda masukkan salah");
                }

                // Runs after the result callback, so the dialog closes once the view has been told
                // the outcome.
                mView.finishedTask();
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Network or conversion errors show the throwable's message.
                mView.finishedTask();
                mView.failureTask(t.getMessage());
            }
        });
    }

    public void getCity() {
        new GetCityTask().execute();
    }

    /**
     * Reads matching rows off the main thread and delivers them on the UI thread through
     * onPostExecute.
     */
    private class GetCityTask extends AsyncTask<String, Void, List<Place>> {
        @Override
        protected List<Place> doInBackground(String... strings) {
            // Only places whose type equals "city" are returned for the origin list.
            return daoSession.getPlaceDao().queryBuilder().where(PlaceDao.Properties.type.eq("city")).build().list();
        }

        @Override
        protected void onPostExecute(List<Place> places) {
            mView.onSuccessGetCity(places);
        }
    }


    /**
     * Matches the name ignoring case. Returns null when nothing matches or the query fails.
     * Columns are read by position (id, city id, name, type), and only the first row is used.
     */
    public Place getPlace(String name) {
        Place place = null;
        Cursor cursor = null;
        try {
            // A null name makes toUpperCase throw inside the try, which leads to a null result.
            cursor = daoSession.getDatabase().rawQuery("SELECT * FROM PLACE WHERE UPPER(NAME) = ?", new String[]{name.toUpperCase()});
            cursor.moveToFirst();
            long id = cursor.getLong(0);
            long city_id = cursor.getLong(1);
            String s_name = cursor.getString(2);
            String type = cursor.getString(3);

            place = new Place(id, city_id, s_name, type);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is null when rawQuery itself failed, so only an opened cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }

        return place;
    }

    public void getCountry() {
        // Shares the startTask and connectivity pattern of checkCost. It is called after cities
        // load, so the two dialogs never overlap.
        mView.startTask();
        if (!NetworkHelper.isConnected(context)) {
            mView.finishedTask();
            mView.failureTask("Koneksi internet tidak tersedia");
            return;
        }

        initService();

        // The fully qualified name is needed because the imported Data is the cost response type.
        Call<com.sylabex.cekresi.Model.ongkir.international.country.Data> call = apiService.country();
        call.enqueue(new Callback<com.sylabex.cekresi.Model.ongkir.international.country.Data>() {
            @Override
            public void onResponse(Call<com.sylabex.cekresi.Model.ongkir.international.country.Data> call,
                                   Response<com.sylabex.cekresi.Model.ongkir.international.country.Data> response) {
                if (response.body() != null) {
                    com.sylabex.cekresi.Model.ongkir.international.country.Data data = response.body();
                    if (data != null) {
                        String rawData = new Gson().toJson(data.getRajaongkir());
                        // The view parses this JSON and fills the destination spinner from it.
                        mView.onSuccessGetCountry(rawData);
                    } else {
                        mView.info("" + response.message());
                    }
                } else {
                    // A null body from a non-2xx response gives the same message as in checkCost.
                    mView.failureTask("Data yang anda masukkan salah");
                }

                // Dismisses the dialog after the country callback, whatever the outcome.
                mView.finishedTask();
            }

            @Override
            public void onFailure(Call<com.sylabex.cekresi.Model.ongkir.international.country.Data> call, Throwable t) {
                // The dialog closes before the error toast is shown.
                mView.finishedTask();
                mView.failureTask(t.getMessage());
            }
        });
    }
}
