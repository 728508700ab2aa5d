package com.sylabex.cekresi.Feature.ongkir.domestics.result;

import android.content.Context;

import com.sylabex.cekresi.Base.BasePresenter;

/**
 * Presenter of the domestic result screen; the rows come with the intent, so it only sets the
 * view up.
 */
public class ResultDomesticsPresenter implements BasePresenter {
    private ResultDomesticsView mView;
    private Context context;

    public ResultDomesticsPresenter(ResultDomesticsView mView) {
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
