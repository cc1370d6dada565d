package com.obvelix.exercise.module.person;

import android.view.View;

/**
 * Closes the album dialog before opening the camera.
 */
class CoachNameDismissClickListener implements View.OnClickListener {
  final CoachNameAuthActivity activity;

  CoachNameDismissClickListener(CoachNameAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.albumDialog.dismiss();
    activity.openCamera();
  }
}
