/*
 * Handles the camera option in CoachNameAuthActivity's album dialog.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

/**
 * Closes the album dialog before opening the camera.
 */
class CoachNameCameraClickListener implements View.OnClickListener {
  final CoachNameAuthActivity activity;

  CoachNameCameraClickListener(CoachNameAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Dismissing first means no dialog is showing when the camera returns.
    activity.albumDialog.dismiss();
    activity.openCamera();
  }
}
