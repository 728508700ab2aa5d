package com.sylabex.cekresi.Base;

import android.content.Context;

/**
 * Presenter of a screen with nothing to load: onCreate keeps the context and sets the view up.
 */
public class BaseViewPresenter<V extends BaseView> implements BasePresenter {
    protected final V mView;
    private Context context;

    public BaseViewPresenter(V mView) {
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
