/*
 * Saves and deletes lookup results in preferences. They are kept as a counter under "id" plus
 * "id_<n>" entries for n below the counter, the same keys the bottom sheet presenter writes.
 * onCreate stores the context, builds the helper, and then lets the view set up its views and
 * listeners.
 */
package com.sylabex.cekresi.Feature.cekresi.detail;

import android.content.Context;

import com.sylabex.cekresi.Base.BasePresenter;
import com.sylabex.cekresi.helper.PreferenceHelper;

public class DetailPresenter implements BasePresenter {
    private DetailView mView;
    private Context context;
    private PreferenceHelper pHelper;

    public DetailPresenter(DetailView mView) {
        this.mView = mView;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        pHelper = new PreferenceHelper(context);
        mView.initView();
        mView.initlistener();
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

    public void saveData(String data){
        int id = pHelper.getInt("id");
        pHelper.putString("id_" + id, data);
        // The counter only rises, so saving the same JSON twice stores it under two keys.
        pHelper.putInt("id", ++id);
        mView.successSave("Data telah dsimpan!");
    }

    public void delete(String data){
        // Clears the first stored entry matching the given data
        int id = pHelper.getInt("id");
        for (int i=0; i<id; i++){
            String result = pHelper.getString("id_" + i);
            if(result!=null && result.equalsIgnoreCase(data)){
                // The slot is set to null rather than renumbered, so later entries keep their keys
                // and the counter is unchanged.
                pHelper.putString("id_" + i, null);
                break;
            }
        }
        // successDelete is reported even when no entry matched.
        mView.successDelete("Data telah dihapus");
    }
}
