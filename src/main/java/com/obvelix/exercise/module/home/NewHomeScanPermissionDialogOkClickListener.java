/*
 * Handles OK on the fragment's scan permission dialog: the dialog is dismissed first, then the
 * camera permission request starts.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class NewHomeScanPermissionDialogOkClickListener implements View.OnClickListener {
  final NewHomeFragment fragment;

  NewHomeScanPermissionDialogOkClickListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.scanPermissionDialog.dismiss();
    fragment.requestCameraPermission();
  }
}
