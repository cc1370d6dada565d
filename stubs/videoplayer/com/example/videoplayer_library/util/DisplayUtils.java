// Stand-in for the app's video player module (com.example.videoplayer_library.util.DisplayUtils):
// density conversions.
package com.example.videoplayer_library.util;

import android.content.Context;

public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
