/*
 * Opens TextActivity with type 15 and a URL made of the server base, the participant list's
 * question path and the user's token as a query parameter.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.setting.TextActivity;

class PtcpUserListQuestionClickListener implements View.OnClickListener {
    final PTCPUserListActivity activity;

    PtcpUserListQuestionClickListener(PTCPUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // userPtcpList must be set before the click, since its getQuestionUrl is called here.
        bundle.putString("url", ApiClient.SERVER + activity.userPtcpList.getQuestionUrl() + "?token=" + App.getToken());
        bundle.putInt("type", 15);
        activity.launchActivityWithBundle(TextActivity.class, bundle);
    }

}
