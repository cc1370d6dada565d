/*
 * Turns an uncaught exception into a one-line crash report: device brand and model, the current
 * user's id when known, the app version name and the detailed root cause trace. It stores the
 * report in app.crashMessage, logs it, and calls restartApp so the report reaches StartActivity.
 */
package com.obvelix.exercise.app;

import android.os.Build;
import android.util.Log;

import com.obvelix.exercise.utils.FileAndImageUtils;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final App app;

    CrashHandler(App app) {
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        String deviceInfo = Build.BRAND + "/" + Build.MODEL;
        String errorMsg = App.getRootCauseTrace(e, true);
        if (App.currentUser != null && App.currentUser.getId() != null) {
            app.crashMessage = "uncaughtException: " + deviceInfo +
                    "," + App.currentUser.getId() + "," + FileAndImageUtils.getVersionName(App.appContext) +
                    "," + errorMsg;
        } else {
            app.crashMessage = "uncaughtException: " + deviceInfo + "," +
                    FileAndImageUtils.getVersionName(App.appContext) + "," +
                    errorMsg;
        }
        Log.e("uncaughtException", "uncaughtException: " + app.crashMessage);
        app.restartApp();
    }
}
