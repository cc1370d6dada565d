/*
 * Logger for OkHttp's HttpLoggingInterceptor: each line it is handed goes to the Android error log
 * under the ApkUpdateManager tag.
 */
package com.obvelix.exercise.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP log lines of the update download.
 */
class ApiInterceptor implements HttpLoggingInterceptor.Logger {

    final ApkUpdateManager updater;

    ApiInterceptor(ApkUpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void log(String message) {
        Log.e("ApkUpdateManager", message);
    }
}
