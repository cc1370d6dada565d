/*
 * Reacts to the version dialog being cancelled: only when versionInfo.getMust() returns 1 does it
 * finish the host activity and end the process.
 */
package com.obvelix.exercise.module.home;

import android.content.DialogInterface;

class CoachHomeVersionUpdateCancelListener implements DialogInterface.OnCancelListener {
  final CoachHomeFragment fragment;

  CoachHomeVersionUpdateCancelListener(CoachHomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onCancel(DialogInterface dialog) {
    if (this.fragment.versionInfo.getMust() == 1) {
      this.fragment.activity.finish();
      // System.exit(0) stops the whole process right after finish; any other getMust value leaves
      // the app running.
      System.exit(0);
    }
  }
}
