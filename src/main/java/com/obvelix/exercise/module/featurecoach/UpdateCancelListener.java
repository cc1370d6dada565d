/*
 * When the update dialog is cancelled and the version marks the update as required (getMust() ==
 * 1), the activity finishes and the process exits; otherwise cancelling does nothing.
 */
package com.obvelix.exercise.module.featurecoach;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnCancelListener {
  final FeatureHomeFragment fragment;

  UpdateCancelListener(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    if (fragment.versionInfo.getMust() == 1) {
      fragment.activity.finish();
      System.exit(0);
    }
  }
}
