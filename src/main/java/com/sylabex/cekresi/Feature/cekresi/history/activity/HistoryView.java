/*
 * Callback by which the history activity is handed its saved entries.
 */
package com.sylabex.cekresi.Feature.cekresi.history.activity;

import com.sylabex.cekresi.Base.BaseView;

import java.util.List;

public interface HistoryView extends BaseView {

    void successTask(List<String> data);
}
