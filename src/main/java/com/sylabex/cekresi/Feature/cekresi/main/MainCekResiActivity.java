/*
 * Builds the tracking screen without a presenter. onCreate sets the tab layout, the title and the
 * up arrow, then calls initView and initlistener itself. setContentView must come before initView,
 * because setupTabs looks up the pager and the tab bar in that layout.
 */
package com.sylabex.cekresi.Feature.cekresi.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Feature.cekresi.history.HistoryFragment;
import com.sylabex.cekresi.Feature.cekresi.input.InputFragment;
import com.sylabex.cekresi.R;

/**
 * Tracking screen: the waybill form and the history as two tabs.
 */
public class MainCekResiActivity extends BaseActivity implements MainCekResiView {

    public static void start(Context context) {
        Intent intent = new Intent(context, MainCekResiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        setTitle("Cek Resi");
        setDisplayHome(true);
        initView();
        initlistener();
    }

    @Override
    public void initView() {
        // Titles and fragments are paired by index: the first title labels the waybill form and
        // the second labels the history tab.
        setupTabs(new String[]{"Cek Resi", "Riwayat"}, InputFragment.newInstance(), HistoryFragment.newInstance());
    }

    @Override
    public void initlistener() {

    }

    @Override
    public void finishTask() {

    }
}
