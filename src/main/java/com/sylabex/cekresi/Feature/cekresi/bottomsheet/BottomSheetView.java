/*
 * Lets the presenter show the courier list and pass back a lookup result as JSON.
 */
package com.sylabex.cekresi.Feature.cekresi.bottomsheet;

import com.sylabex.cekresi.Base.BaseFragmentView;

import java.util.List;

public interface BottomSheetView extends BaseFragmentView {
    void showData(List<String> data);

    void successTask(String result);
}
