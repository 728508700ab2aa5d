/*
 * Shows the cost screen. onCreate sets the tab layout and the title, then creates a presenter with
 * this activity as its view and starts it with the activity as context. This class never calls
 * initView itself, although initView is what builds the two tabs.
 */
package com.sylabex.cekresi.Feature.ongkir.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Feature.ongkir.domestics.input.InputDomesticsFragment;
import com.sylabex.cekresi.Feature.ongkir.international.input.InputInternationalFragment;
import com.sylabex.cekresi.R;

/**
 * Cost screen: the domestic and the international cost forms as two tabs.
 */
public class MainOngkirActivity extends BaseActivity implements MainOngkirView {
    /**
     * Assigned in onCreate and null before it runs.
     */
    private MainOngkirPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainOngkirActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        setTitle("Cek Ongkir");
        // The place database is copied before the forms read it.
        presenter = new MainOngkirPresenter(this);
        presenter.onCreate(this);
    }

    @Override
    public void initView() {
        // Titles and fragments are paired by index, with the domestic form first.
        setupTabs(new String[]{"Domestik", "Internasional"},
                InputDomesticsFragment.newInstance(), InputInternationalFragment.newInstance());
    }

    @Override
    public void initlistener() {

    }

    @Override
    public void finishTask() {

    }
}
