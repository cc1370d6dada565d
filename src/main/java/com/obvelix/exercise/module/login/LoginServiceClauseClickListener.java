/*
 * Builds the clause page address and starts UrlActivity on it each time the view is tapped, with
 * the login screen as the launching context.
 */
package com.obvelix.exercise.module.login;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.module.home.UrlActivity;

/**
 * Opens UrlActivity with the service terms address passed in the "url" extra.
 */
class LoginServiceClauseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginServiceClauseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UrlActivity.class);
        // The path is appended to ApiClient.SERVER directly, with no separator added between them.
        intent.putExtra("url", ApiClient.SERVER + "system/caluse/getServerInfo");
        activity.startActivity(intent);
    }
}
