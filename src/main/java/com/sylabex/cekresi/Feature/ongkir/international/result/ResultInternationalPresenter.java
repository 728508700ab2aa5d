package com.sylabex.cekresi.Feature.ongkir.international.result;

import com.sylabex.cekresi.Base.BaseViewPresenter;

/**
 * Presenter of the international result screen; the rows come with the intent, so it only sets
 * the view up.
 */
public class ResultInternationalPresenter extends BaseViewPresenter<ResultInternationalView> {

    public ResultInternationalPresenter(ResultInternationalView mView) {
        super(mView);
    }
}
