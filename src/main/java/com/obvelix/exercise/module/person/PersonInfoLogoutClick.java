/*
 * Dismisses the activity's album dialog first and then opens the camera through the activity's
 * openCamera.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class PersonInfoLogoutClick implements View.OnClickListener {
  final PersonInfoActivity activity;

  PersonInfoLogoutClick(PersonInfoActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.albumDialog.dismiss();
      activity.openCamera();
  }
}
