/*
 * Click handler for a dialog button that dismisses the dialog and then finishes the host activity,
 * leaving the coach scheduling screen without sending anything.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CoachMakeClassDialogFinishListener implements View.OnClickListener {
    final CoachMakeClassActivity activity;
    final Dialog dialog;
    final Activity hostActivity;

    CoachMakeClassDialogFinishListener(CoachMakeClassActivity activity, Dialog dialog, Activity hostActivity) {
        this.activity = activity;
        this.dialog = dialog;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before finish keeps the dialog's window from outliving the activity that owns
        // it.
        dialog.dismiss();
        hostActivity.finish();
    }
}
