package com.sylabex.cekresi.Base;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import com.sylabex.cekresi.R;

/**
 * Common parent of the app's activities: action bar set-up and a back press that must be repeated
 * to leave.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final long BACK_INTERVAL = 2000;
    private long lastBackPressed;

    /**
     * Shows or hides the action bar's up arrow; the arrow closes the screen.
     */
    public void setDisplayHome(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    /**
     * Sets the action bar's elevation, in dp.
     */
    public void setupToolbar(int elevation) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(elevation * getResources().getDisplayMetrics().density);
        }
    }

    /**
     * The first back press only shows a hint; a second one within two seconds closes the screen.
     */
    public void closeWhenBackPressedTwice() {
        long now = SystemClock.uptimeMillis();
        if (lastBackPressed != 0 && now - lastBackPressed < BACK_INTERVAL) {
            finish();
            return;
        }
        lastBackPressed = now;
        Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the fragments as tabs with the given titles, in the layout activity_tabs.
     */
    protected void setupTabs(final String[] titles, final Fragment... fragments) {
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
