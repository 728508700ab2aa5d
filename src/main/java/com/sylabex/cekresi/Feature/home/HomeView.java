/*
 * View contract for the home screen; it adds no members to BaseView.
 */
package com.sylabex.cekresi.Feature.home;

import com.sylabex.cekresi.Base.BaseView;

public interface HomeView extends BaseView {

}
