package com.sylabex.cekresi.helper;

import android.content.Context;

/**
 * Holds the application context for helpers that have no context of their own.
 */
public class ApplicationHelper {
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
