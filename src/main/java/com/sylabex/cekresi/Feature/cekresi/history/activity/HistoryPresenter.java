package com.sylabex.cekresi.Feature.cekresi.history.activity;

import com.sylabex.cekresi.Base.BaseViewPresenter;

/**
 * Reads the saved tracking results for the history screen.
 */
public class HistoryPresenter extends BaseViewPresenter<HistoryView> {

    public HistoryPresenter(HistoryView mView) {
        super(mView);
    }

    public void getData() {
        mView.successTask(com.sylabex.cekresi.Feature.cekresi.history.HistoryPresenter.savedResults(getContext()));
    }
}
