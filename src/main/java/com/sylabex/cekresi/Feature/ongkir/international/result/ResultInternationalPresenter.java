package com.sylabex.cekresi.Feature.ongkir.international.result;

import android.content.Context;

import com.sylabex.cekresi.Base.BasePresenter;

/**
 * Presenter of the international result screen; the rows come with the intent, so it only sets
 * the view up.
 */
public class ResultInternationalPresenter implements BasePresenter {
    private ResultInternationalView mView;
    private Context context;

    public ResultInternationalPresenter(ResultInternationalView mView) {
        this.mView = mView;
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
