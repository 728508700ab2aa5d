package com.sylabex.cekresi;

import android.support.design.widget.TabLayout;
import android.widget.Spinner;

import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.Feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=StartApp), not part of the test suite: starts the
 * API stand-in, launches the app as its launcher would under Robolectric, lets the splash hand
 * over to the screen it asks for, and saves each screen shown as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startApi();
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AppHost.savePng(splash, "1-splash");
        MainOngkirActivity cost = AppHost.next(MainOngkirActivity.class);
        final Spinner countries = cost.findViewById(R.id.spDestination);
        AppHost.waitFor(() -> countries.getCount() > 0);
        AppHost.savePng(cost, "2-cost-domestic");
        ((TabLayout) cost.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppHost.savePng(cost, "3-cost-international");
    }
}
