package com.obvelix.exercise.module.featurecoach;

import android.view.View;

/**
 * Album dialog option that closes the dialog, then opens the camera.
 */
class DialogCloseClickListener implements View.OnClickListener {
    final AddClassActivity activity;

    DialogCloseClickListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.albumDialog.dismiss();
        activity.openCamera();
    }
}
