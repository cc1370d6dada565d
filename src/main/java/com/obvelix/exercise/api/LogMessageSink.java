package com.obvelix.exercise.api;

import com.obvelix.exercise.utils.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards HTTP log lines to the app's logger.
 */

final class LogMessageSink implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String s) {
        // Each line goes to Logger.logText unchanged; nothing is filtered or shortened here.
        Logger.logText(s);
    }


}
