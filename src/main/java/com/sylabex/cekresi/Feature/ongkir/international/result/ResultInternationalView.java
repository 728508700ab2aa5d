/*
 * Names the international result screen's view role; adds nothing to BaseView.
 */
package com.sylabex.cekresi.Feature.ongkir.international.result;

import com.sylabex.cekresi.Base.BaseView;

public interface ResultInternationalView extends BaseView {
}
