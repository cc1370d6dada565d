/*
 * Copies the agreement checkbox state into the activity's agreementChecked flag. It also copies it
 * into the static LoginActivity.loginFlag as the text "true" or "false".
 */
package com.obvelix.exercise.module.login;

import android.view.View;

class LoginCheckClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCheckClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.ck_islogin.isChecked()) {
            activity.agreementChecked = true;
            // The static string is shared by all LoginActivity instances, unlike the per-instance
            // boolean.
            LoginActivity.loginFlag = "true";
            activity.ck_islogin.setChecked(activity.agreementChecked);
        } else {
            activity.agreementChecked = false;
            LoginActivity.loginFlag = "false";
            activity.ck_islogin.setChecked(activity.agreementChecked);
        }
    }
}
