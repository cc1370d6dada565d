/*
 * Typed read-only access to values in the app's default SharedPreferences, each key taken from a
 * string resource. Boolean options default to false when unset and the string option to an empty
 * string.
 */
package com.obvelix.exercise.widget.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {
    private Context appContext;
    private SharedPreferences preferences;

    public Settings(Context context) {
        // Only the application context is held, so an Activity passed in is not kept alive by this
        // object.
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public boolean isOption1() {
        return preferences.getBoolean(appContext.getString(2131689755), false);
    }

    public boolean isOption2() {
        return preferences.getBoolean(appContext.getString(2131689756), false);
    }

    public boolean isOption3() {
        return preferences.getBoolean(appContext.getString(2131689757), false);
    }

    public boolean isOption4() {
        return preferences.getBoolean(appContext.getString(2131689758), false);
    }

    public boolean isOption5() {
        return preferences.getBoolean(appContext.getString(2131689759), false);
    }

    public boolean isOption6() {
        return preferences.getBoolean(appContext.getString(2131689761), false);
    }

    public String getStringOption() {
        return preferences.getString(appContext.getString(2131689762), "");
    }

    public int getIntOption() {
        // The integer option is stored as a string and parsed here. An unset value (empty string)
        // or non-numeric text leaves the result at 0: "42" gives 42 and "abc" gives 0.
        String str = preferences.getString(appContext.getString(2131689763), "");
        int i = 0;

        try {
            i = Integer.valueOf(str);
        } catch (NumberFormatException nfe) {
        }

        return i;
    }

    public boolean isOption7() {
        return preferences.getBoolean(appContext.getString(2131689765), false);
    }

    public boolean isOption8() {
        return preferences.getBoolean(appContext.getString(2131689766), false);
    }

    public boolean isOption9() {
        return preferences.getBoolean(appContext.getString(2131689767), false);
    }

    public boolean isOption10() {
        return preferences.getBoolean(appContext.getString(2131689768), false);
    }
}
