package com.sylabex.cekresi.Feature.splash;

import com.sylabex.cekresi.Base.BaseView;

/**
 * Marker view for the splash screen. It adds nothing to BaseView.
 */
public interface SplashView extends BaseView {
}
