/*
 * Click handler that ends the session: blanks the stored user identity, dismisses the dialog,
 * clears the cached user and token, launches GuideActivity, gives a "myclose" MessageEvent to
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

final class ReLoginClickListener implements View.OnClickListener {

    final Activity activity;
    final Dialog dialog;

    ReLoginClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SharedPrefsUtils.setUserIdentity(activity, "");
        dialog.dismiss();
        ModelCacheUtils.clearUser();
        Intent intent = new Intent(activity, GuideActivity.class);
        activity.startActivity(intent);
        EventBusUtils.register(new MessageEvent("myclose"));
        App.unbindPush((App) activity.getApplication());
        BackgroundService.getInstance(activity).stop();
        // Finishing comes after the new screen is started and after every step that needs the
        // activity as a context.
        activity.finish();
    }

}
