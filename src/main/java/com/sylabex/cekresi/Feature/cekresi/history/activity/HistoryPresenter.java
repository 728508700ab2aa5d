package com.sylabex.cekresi.Feature.cekresi.history.activity;

import android.content.Context;

import com.sylabex.cekresi.Base.BasePresenter;

/**
 * Reads the saved tracking results for the history screen.
 */
public class HistoryPresenter implements BasePresenter {
    private HistoryView mView;
    private Context context;

    public HistoryPresenter(HistoryView mView) {
        this.mView = mView;
    }

    public void getData() {
        mView.successTask(com.sylabex.cekresi.Feature.cekresi.history.HistoryPresenter.savedResults(context));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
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
}
