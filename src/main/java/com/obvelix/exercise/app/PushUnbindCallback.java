/*
 * Callback for unbinding the push account; it logs the success response and ignores failures.
 */
package com.obvelix.exercise.app;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class PushUnbindCallback implements CommonCallback {
    @Override
    public void onSuccess(String response) {
        Log.e("MyMessageReceiver", "init cloudchannel unbindAccount" + response);
    }

    @Override
    public void onFailed(String s, String s1) {

    }
}
