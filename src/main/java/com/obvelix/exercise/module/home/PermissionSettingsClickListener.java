/*
 * Takes the user from a click to this app's page in system settings, where a denied permission can
 * be switched on by hand.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * OK of a denied-permission dialog: opens this app's details page in system settings.
 */
class PermissionSettingsClickListener implements View.OnClickListener {
  final Activity activity;

  /**
   * The fragment's activity is read once here, so the fragment must already be attached when the
   * listener is built.
   */
  PermissionSettingsClickListener(Fragment fragment) {
    this.activity = fragment.getActivity();
  }

  PermissionSettingsClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // A package URI built from this app's own name aims the settings screen at this app.
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivity(intent);
  }
}
