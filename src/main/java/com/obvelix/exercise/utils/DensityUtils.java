/*
 * Converts dp to pixels by display density; the three other converters just call dp2px.
 */
package com.obvelix.exercise.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive input to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Screen density in dpi of the system configuration.
     */
    public static int getConfigValue() {
        // Reads system-wide resources rather than a context's, so no app configuration applies.
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
