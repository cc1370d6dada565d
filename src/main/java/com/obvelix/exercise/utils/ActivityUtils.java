package com.obvelix.exercise.utils;

import android.app.Activity;

/**
 * Screen actions shared by the click listeners.
 */
public class ActivityUtils {

    /**
     * Closes the screen the click came from.
     */
    public static void handleClick(Activity activity) {
        activity.finish();
    }
}
