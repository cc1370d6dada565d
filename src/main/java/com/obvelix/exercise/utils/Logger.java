/*
 * Global on/off switch and default tag for info-level logging; both can be changed at runtime
 * through configure.
 */
package com.obvelix.exercise.utils;

import android.util.Log;

public class Logger {

    public static String tag = "nineexercise";
    public static boolean enabled = true;


    public static void configure(String key, boolean enable) {
        tag = key;
        enabled = enable;
    }

    /**
     * logText and logInfo behave the same: both log under the current global tag, and the string
     * is logged as given, with no formatting applied.
     */
    public static void logText(String text) {
        if (enabled) {
            Log.i(tag, text);
        }
    }

    public static void logInfo(String formatter) {
        if (enabled) {
            Log.i(tag, formatter);
        }
    }

    /**
     * The tagged variants use the caller's tag instead of the global one but still obey the
     * enabled switch.
     */
    public static void logTaggedMessage(String key, String text) {
        if (enabled) {
            Log.i(key, text);
        }
    }

    public static void logTagged(String key, String formatter) {
        if (enabled) {
            Log.i(key, formatter);
        }
    }
}
