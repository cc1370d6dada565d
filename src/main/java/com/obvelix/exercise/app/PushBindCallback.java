/*
 * Callback for binding the push account to the user's phone number; success is only logged and
 * failures are ignored.
 */
package com.obvelix.exercise.app;

import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;

final class PushBindCallback implements CommonCallback {
    @Override
    public void onSuccess(String s) {
        Log.e("MyMessageReceiver", "init initBind ");
    }

    @Override
    public void onFailed(String s, String s1) {

    }
}
