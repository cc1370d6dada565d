/*
 * Dismisses the activity's album dialog and then calls openCamera, so albumDialog must already
 * exist when this click arrives.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class CoachBodyCameraClickListener implements android.view.View.OnClickListener {

    CoachBodyCameraClickListener(CoachBodyAuthActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.albumDialog.dismiss();
        activity.openCamera();
    }

    final CoachBodyAuthActivity activity;
}
