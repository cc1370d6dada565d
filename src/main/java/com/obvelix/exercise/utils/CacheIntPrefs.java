/*
 * Reads and writes int values by name in one private SharedPreferences file, named by
 * cacheFileName.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheIntPrefs {
    /**
     * Not final, and read again on each call, so changing it moves later reads and writes to
     * another file.
     */
    static String cacheFileName = "cacheFile";

    public static int getCacheInt(Context c, String name) {
        SharedPreferences sp = c.getSharedPreferences(cacheFileName, Context.MODE_PRIVATE);
        // A name that was never written yields 0.
        return sp.getInt(name, 0);
    }

    public static void putCacheInt(Context c, String name, int value) {
        SharedPreferences sp = c.getSharedPreferences(cacheFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(name, value);
        editor.apply();
    }
}
