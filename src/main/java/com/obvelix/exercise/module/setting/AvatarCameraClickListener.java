/*
 * Click handler for the camera choice in MyDataActivity's album dialog. It closes that dialog
 * first, then asks the activity to open the camera.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class AvatarCameraClickListener implements View.OnClickListener {
    final MyDataActivity myDataActivity;

    AvatarCameraClickListener(MyDataActivity myDataActivity) {
        this.myDataActivity = myDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.myDataActivity.albumDialog.dismiss();
        this.myDataActivity.openCamera();
    }
}
