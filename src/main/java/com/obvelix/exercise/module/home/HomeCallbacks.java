package com.obvelix.exercise.module.home;

import okhttp3.ResponseBody;

/**
 * Callbacks of ChatPresenter's requests (NewScannerActivity and the chat screen).
 */
public interface HomeCallbacks {
    interface ResponseListener {
        void onResponse(ResponseBody response, int requestCode);

        void onError(int errorCode);

        void onRequestStart();

        void onRequestEnd();
    }
}
