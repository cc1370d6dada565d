/*
 * Closes the activity's permissionDialog, then calls requestCallPermission; both steps act on the
 * one activity passed to the constructor.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class AboutUsCallPermissionListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsCallPermissionListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.permissionDialog.dismiss();
    activity.requestCallPermission();
  }
}
