package com.sylabex.cekresi.Base;

import android.view.View;

/**
 * Contract of a fragment screen. startTask and finishedTask frame a request; failureTask and info
 * show a message.
 */
public interface BaseFragmentView {
    void initView(View view);

    void initListener();

    void startTask();

    void finishedTask();

    void failureTask(String message);

    void info(String message);
}
