/*
 * Opens TextActivity with type 15 and a URL built from the server base, the first lesson's
 * question path and the user's token.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.setting.TextActivity;

class PtcpQuestionClickListener implements View.OnClickListener {
    final PTCP1Activity activity;

    PtcpQuestionClickListener(PTCP1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // lessons must hold at least one lesson by the time of the click, or get(0) throws.
        bundle.putString("url", ApiClient.SERVER + activity.lessons.get(0).getQuestionUrl() + "?token=" + App.getToken());
        bundle.putInt("type", 15);
        activity.launchActivityWithBundle(TextActivity.class, bundle);
    }

}
