/*
 * Handles the camera choice of the album dialog: the dialog is dismissed first, then the activity
 * opens the camera.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class NewCoachJobDismissListener implements View.OnClickListener {
    final NewCoachJobActivity activity;

    NewCoachJobDismissListener(NewCoachJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.albumDialog.dismiss();
        activity.openCamera();
    }
}
