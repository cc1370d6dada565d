/*
 * Callback for push channel registration that only logs the outcome, including the error code and
 * message on failure.
 */
package com.obvelix.exercise.app;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class PushRegisterCallback implements CommonCallback {
    @Override
    public void onSuccess(String response) {
        Log.e("MyMessageReceiver", "init cloudchannel success");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        Log.e("MyMessageReceiver", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
    }
}
