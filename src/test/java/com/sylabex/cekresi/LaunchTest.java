/*
 * Checks that the splash screen shows the app version and hands over to the cost screen, after a
 * delay of at least two seconds, and then finishes itself. It also checks that a splash left early
 * starts nothing.
 */
package com.sylabex.cekresi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.Feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashShowsVersionThenOpensCostScreenAndCloses() throws Exception {
        AppHost.startApi();
        // A splash left with back and destroyed at once must start nothing, even after 2.5
        // seconds, which is longer than the delay checked below.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Thread.sleep(2500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        long start = System.currentTimeMillis();
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        assertEquals("Version v1.3", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());

        AppHost.next(MainOngkirActivity.class);
        // The hand-over may not happen earlier than two seconds after launch.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertTrue(splash.isFinishing());
    }
}
