/*
 * Static keyboard helper that holds a shared visibility flag and hides the soft keyboard from any
 * view's window.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    /**
     * Evaluated once, when the class is first loaded.
     */
    private static int configValue = DensityUtils.getConfigValue();
    private static boolean visible;
    public KeyboardHelper(){
    }

    /**
     * Returns the shared static flag, whose default is false.
     */
    public static boolean isVisible(){
        return visible;
    }

    /**
     * Does nothing for a null view or for a view without a window token, such as one that is not
     * attached yet.
     */
    public static void hideKeyboard(View whatever) {
        if (whatever != null) {
            IBinder token = whatever.getWindowToken();
            if (token != null) {
                InputMethodManager imm = (InputMethodManager)whatever.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, 0);
            }
        }
    }
}
