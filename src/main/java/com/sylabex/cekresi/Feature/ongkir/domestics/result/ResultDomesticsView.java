/*
 * View contract for the result screen; it adds no methods to BaseView.
 */
package com.sylabex.cekresi.Feature.ongkir.domestics.result;

import com.sylabex.cekresi.Base.BaseView;

public interface ResultDomesticsView extends BaseView {

}
