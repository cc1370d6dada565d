package com.obvelix.exercise.module.login;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.module.home.UrlActivity;

/**
 * Opens UrlActivity with the privacy page address passed in the "url" extra.
 */
class LoginPrivacyClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginPrivacyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UrlActivity.class);
        intent.putExtra("url", "http://api.vendor.example/system/caluse/getPrivacy");
        activity.startActivity(intent);
    }
}
