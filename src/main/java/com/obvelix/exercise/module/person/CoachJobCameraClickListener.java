/*
 * Closes the activity's albumDialog, then calls openCamera(), so albumDialog must be non-null by
 * the time of the click.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class CoachJobCameraClickListener implements View.OnClickListener {
    final CoachJobAuthActivity activity;

    CoachJobCameraClickListener(CoachJobAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.albumDialog.dismiss();
        //拍照
        activity.openCamera();
    }
}
