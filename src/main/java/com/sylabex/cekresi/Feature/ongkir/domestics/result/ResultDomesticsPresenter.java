package com.sylabex.cekresi.Feature.ongkir.domestics.result;

import com.sylabex.cekresi.Base.BaseViewPresenter;

/**
 * Presenter of the domestic result screen; the rows come with the intent, so it only sets the
 * view up.
 */
public class ResultDomesticsPresenter extends BaseViewPresenter<ResultDomesticsView> {

    public ResultDomesticsPresenter(ResultDomesticsView mView) {
        super(mView);
    }
}
