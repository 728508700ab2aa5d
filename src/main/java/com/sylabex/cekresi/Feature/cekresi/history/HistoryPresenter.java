/*
 * Loads the history list for a fragment. onAttach stores the context, onCreateView sets up the
 * view, and getData reads the saved results and passes them to successTask. savedResults is static
 * so that the activity version of the history screen reads the same slots the same way. getData
 * needs onAttach to have run first, because it reads with the stored context.
 */
package com.sylabex.cekresi.Feature.cekresi.history;

import android.content.Context;
import android.view.View;

import com.sylabex.cekresi.Base.BaseFragmentPresenter;
import com.sylabex.cekresi.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the saved tracking results for the history tab.
 */
public class HistoryPresenter implements BaseFragmentPresenter {
    private HistoryView mView;
    private Context context;

    public HistoryPresenter(HistoryView mView) {
        this.mView = mView;
    }

    /**
     * The results saved as "id_0" up to below the "id" counter, oldest first; slots cleared by a
     * delete are skipped.
     */
    public static List<String> savedResults(Context context) {
        PreferenceHelper pHelper = new PreferenceHelper(context);
        List<String> data = new ArrayList<>();
        // A missing counter reads as 0, so the loop does not run and the list is empty.
        int id = pHelper.getInt("id");
        // With a counter of 3 and the id_1 key removed, the result is id_0 then id_2, in that
        // order.
        for (int i = 0; i < id; i++) {
            String result = pHelper.getString("id_" + i);
            if (result != null) {
                data.add(result);
            }
        }
        return data;
    }

    public void getData() {
        mView.successTask(savedResults(context));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onAttach(Context context) {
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
}
