/*
 * On tap, closes the dialog, opens ClockInActivity from the given activity, then finishes that
 * activity, so the clock-in screen replaces the dialog's host.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.module.person.ClockInActivity;

final class DialogDismissClockInClick implements View.OnClickListener {

    final Dialog dialog;
    final Activity activity;

    DialogDismissClockInClick(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, while its host activity is still running.
        dialog.dismiss();
        Intent intent = new Intent(activity, ClockInActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
