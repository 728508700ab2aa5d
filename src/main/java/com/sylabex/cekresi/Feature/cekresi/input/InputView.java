/*
 * Adds to the base fragment callbacks a success hook receiving the tracking result as JSON.
 */
package com.sylabex.cekresi.Feature.cekresi.input;

import com.sylabex.cekresi.Base.BaseFragmentView;

public interface InputView extends BaseFragmentView {

    void successTask(String data);
}
