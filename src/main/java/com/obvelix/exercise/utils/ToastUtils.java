package com.obvelix.exercise.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from any screen.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void checkUpdate(Context context) {
        show(context, "已是最新版本");
    }

    public static void share(Context context) {
        show(context, "分享");
    }
}
