/*
 * Token callback for the gateway auth SDK, tied to LoginActivity. Both the success and failure
 * callbacks ignore the string they receive.
 */
package com.obvelix.exercise.module.login;

import com.mobile.auth.gatewayauth.TokenResultListener;

class LoginTokenListener implements TokenResultListener {
    final LoginActivity activity;

    LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTokenSuccess(String s) {
    }

    @Override
    public void onTokenFailed(String s) {
    }
}
