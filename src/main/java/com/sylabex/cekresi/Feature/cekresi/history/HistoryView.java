/*
 * Callback through which a history screen receives its saved entries as strings.
 */
package com.sylabex.cekresi.Feature.cekresi.history;

import com.sylabex.cekresi.Base.BaseFragmentView;

import java.util.List;

public interface HistoryView extends BaseFragmentView {

    void successTask(List<String> data);

}
