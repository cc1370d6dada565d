/*
 * Camera option of the add-class album dialog: it closes the dialog, then has the activity open
 * the camera.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

class AddClassCameraClickListener implements View.OnClickListener {
    final AddClassActivity activity;

    AddClassCameraClickListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.albumDialog.dismiss();
        activity.openCamera();
    }
}
