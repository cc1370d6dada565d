/*
 * Takes a new photo for clock-in: "sele" and "photograph" are the action and mode values that
 * ClockInPermissionAction routes to takePhoto, then photoDialog closes.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInPhotographClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInPhotographClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.uploadPhotoWithPermission("sele", "", "photograph");
      activity.photoDialog.dismiss();
  }
}
