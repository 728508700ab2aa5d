package com.sylabex.cekresi.Base;

import android.content.Context;

/**
 * Presenter of an activity screen. onCreate keeps the context and calls the view's initView and
 * initlistener.
 */
public interface BasePresenter {
    Context getContext();

    void onCreate(Context context);

    void onResume();

    void onPause();

    void onDestroy();
}
