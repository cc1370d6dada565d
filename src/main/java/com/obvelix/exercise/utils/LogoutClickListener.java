/*
 * Click handler for signing out: blanks the stored user identity, dismisses the dialog, clears the
 * cached user and token, starts GuideActivity, passes a "myclose" MessageEvent to
 * EventBusUtils.register, unbinds push and stops BackgroundService.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.login.GuideActivity;
import com.obvelix.exercise.background.BackgroundService;

final class LogoutClickListener implements View.OnClickListener {

    final Activity activity;
    final Dialog dialog;

    LogoutClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPrefsUtils.setUserIdentity(activity, "");
        dialog.dismiss();
        ModelCacheUtils.clearUser();
        Intent intent2 = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent2);
        EventBusUtils.register(new MessageEvent("myclose"));
        App.unbindPush((App) activity.getApplication());
        BackgroundService.getInstance(activity).stop();
        // The activity is finished only after it has served as the context for the Intent, the
        // push unbinding and the service lookup.
        activity.finish();
    }

}
