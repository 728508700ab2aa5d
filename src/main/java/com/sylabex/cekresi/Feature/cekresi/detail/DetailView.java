/*
 * Adds save and delete results to the base view callbacks.
 */
package com.sylabex.cekresi.Feature.cekresi.detail;

import com.sylabex.cekresi.Base.BaseView;

public interface DetailView extends BaseView {
    void successSave(String msg);
    void successDelete(String msg);
}
