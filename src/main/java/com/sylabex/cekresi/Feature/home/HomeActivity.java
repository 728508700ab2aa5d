/*
 * Home screen with two entries: onClick opens the shipping-cost screen for the llCekOngkir view
 * and the tracking screen for llCekResi, and ignores other ids. onCreate sets the layout and
 * toolbar before building the presenter, whose onCreate may copy the database and then calls the
 * empty initView and initlistener here. Back presses go to the base class's
 * closeWhenBackPressedTwice.
 */
package com.sylabex.cekresi.Feature.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Feature.cekresi.main.MainCekResiActivity;
import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.R;

public class HomeActivity extends BaseActivity implements HomeView {

    private HomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setTitle(getString(R.string.app_name));
        setupToolbar(1);

        presenter = new HomePresenter(this);
        presenter.onCreate(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        closeWhenBackPressedTwice();
    }

    @Override
    public void initlistener() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void initView() {

    }

    public void onClick(View view){
        if(view.getId() == R.id.llCekOngkir){
            MainOngkirActivity.start(this);
        } else if(view.getId() == R.id.llCekResi){
            MainCekResiActivity.start(this);
        }
    }
}
