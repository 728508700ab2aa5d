package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.Feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashShowsVersionThenOpensCostScreenAndCloses() throws Exception {
        AppHost.startApi();
        long start = System.currentTimeMillis();
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        assertEquals("Version v1.3", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());

        AppHost.next(MainOngkirActivity.class);
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertTrue(splash.isFinishing());
    }
}
