/*
 * Shows or hides the soft keyboard through the InputMethodManager obtained from the application
 * context.
 */
package com.sylabex.cekresi.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    /**
     * Hiding uses the window token of the activity's content view. Any exception, such as a
     * missing view, is swallowed, so the call then does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    ApplicationHelper.context().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(ActivityHelper.contentView(activity).getWindowToken(), 0);
        } catch (Exception ignored) {
        }

    }

    /**
     * The flags value 0 asks for a normal show request, and failures are ignored as in
     * hideKeyboard.
     */
    public static void showKeyboard(View v) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    ApplicationHelper.context().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(v, 0);
        } catch (Exception ignored) {
        }
    }
}
