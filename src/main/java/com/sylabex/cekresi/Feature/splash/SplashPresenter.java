package com.sylabex.cekresi.Feature.splash;

import android.content.Context;

import com.sylabex.cekresi.Base.BasePresenter;

/**
 * Presenter of the splash screen; it only sets the view up.
 */
public class SplashPresenter implements BasePresenter {
    private SplashView mView;
    private Context context;

    public SplashPresenter(SplashView mView) {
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
