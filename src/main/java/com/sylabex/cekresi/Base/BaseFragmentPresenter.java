package com.sylabex.cekresi.Base;

import android.content.Context;
import android.view.View;

/**
 * Presenter of a fragment screen. onAttach keeps the context; onCreateView calls the view's
 * initView and initListener.
 */
public interface BaseFragmentPresenter {
    Context getContext();

    void onAttach(Context context);

    void onCreateView(View view);

    void onViewCreated(View view);

    void onResume();

    void onPause();

    void onDestroy();

    void onDetach();
}
