/*
 * Picks an existing image for clock-in: "sele" as both action and mode is what
 * ClockInPermissionAction routes to ImageSelector, then photoDialog closes.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInSelectClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInSelectClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.uploadPhotoWithPermission("sele", "", "sele");
      activity.photoDialog.dismiss();
  }
}
