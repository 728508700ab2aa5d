/*
 * Wraps one private SharedPreferences file, so every helper instance reads and writes the same
 * store. Writes use apply, which updates memory at once and saves to disk in the background. A
 * read right after a put therefore already sees the new value.
 */
package com.sylabex.cekresi.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences. A missing key reads as false, 0 or null; putting a null string
 * removes the key.
 */
public class PreferenceHelper {
    private static final String PREFERENCE_NAME = "cekresi";
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key and a stored 0 read the same, so callers cannot tell them apart.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
