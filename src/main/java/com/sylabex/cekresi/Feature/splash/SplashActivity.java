/*
 * Shows a splash with a version label, then a background thread waits about two seconds, opens the
 * main cost screen and finishes the splash. isRun is volatile because onDestroy clears it on the
 * main thread while the worker thread loops on it.
 */
package com.sylabex.cekresi.Feature.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sylabex.cekresi.Base.BaseActivity;
import com.sylabex.cekresi.Feature.ongkir.main.MainOngkirActivity;
import com.sylabex.cekresi.R;

public class SplashActivity extends BaseActivity implements Runnable, SplashView {
    private volatile boolean isRun = true;
    /**
     * Counts one-second ticks and is touched only by the worker thread.
     */
    private int elapsed = 0;
    private SplashPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // Clearing the task makes the splash the only screen left on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        presenter = new SplashPresenter(this);
        presenter.onCreate(this);
        // The thread starts after the presenter has set up the view.
        Thread splashThread = new Thread(this);
        splashThread.start();
    }

    @Override
    public void initView() {
        // Any error while setting the label is swallowed, so the splash still shows without it.
        try {
            TextView tvVersion = findViewById(R.id.tvVersion);
            tvVersion.setText("Version v1.3");
        } catch (Exception e) {

        }
    }

    @Override
    public void initlistener() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    protected void onDestroy() {
        // A splash that is left before the two seconds are up opens nothing.
        isRun = false;
        super.onDestroy();
    }

    @Override
    public void run() {
        while (isRun) {
            try {
                // Trace: ticks 0 and 1 only sleep, and at tick 2 the main screen opens and the
                // splash finishes; the loop still increments and sleeps once more before it sees
                // isRun is false.
                if (elapsed == 2) {
                    isRun = false;
                    MainOngkirActivity.start(this);
                    finish();
                }
                elapsed++;
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
