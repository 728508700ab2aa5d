/*
 * Names the main cost screen's view role; adds nothing to BaseView.
 */
package com.sylabex.cekresi.Feature.ongkir.main;

import com.sylabex.cekresi.Base.BaseView;

public interface MainOngkirView extends BaseView {
}
