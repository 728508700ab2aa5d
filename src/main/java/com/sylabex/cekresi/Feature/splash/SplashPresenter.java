package com.sylabex.cekresi.Feature.splash;

import com.sylabex.cekresi.Base.BaseViewPresenter;

/**
 * Presenter of the splash screen; it only sets the view up.
 */
public class SplashPresenter extends BaseViewPresenter<SplashView> {

    public SplashPresenter(SplashView mView) {
        super(mView);
    }
}
