/*
 * Finds an Activity's root content view, the android.R.id.content view that holds its layout.
 */
package com.sylabex.cekresi.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

public class ActivityHelper {

    // Prevent init
    protected ActivityHelper() {
    }

    public static View contentView(@NonNull Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

}
