package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;

/**
 * Callbacks of ChatPresenter's scan requests (NewScannerActivity).
 */
public interface HomeCallbacks {
    interface ResponseListener {
        void onResponse(ResponseBody response, int requestCode);

        void onError(int errorCode);

        void onRequestStart();

        void onRequestEnd();
    }
}
