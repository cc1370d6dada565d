/*
 * Confirm button of the update dialog.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;

class UpdateConfirmClickListener implements View.OnClickListener {
  final FeatureHomeFragment fragment;

  UpdateConfirmClickListener(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // With no version info or a blank download url the click does nothing and the dialog stays
    // open; otherwise the dialog closes and the storage permission request follows.
    if (fragment.versionInfo == null || StringUtils.isBlank((CharSequence) fragment.versionInfo.getUrl())) return;
    fragment.versionDialog.dismiss();
    fragment.requestStoragePermission();
  }
}
