package com.sylabex.cekresi.Base;

/**
 * Contract of an activity screen; its presenter calls these from onCreate.
 */
public interface BaseView {
    void initView();

    void initlistener();

    void finishTask();
}
