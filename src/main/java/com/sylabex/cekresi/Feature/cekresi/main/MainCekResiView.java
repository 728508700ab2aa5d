/*
 * Declares the main tracking screen's view contract, adding nothing to BaseView.
 */
package com.sylabex.cekresi.Feature.cekresi.main;

import com.sylabex.cekresi.Base.BaseView;

public interface MainCekResiView extends BaseView {

}
