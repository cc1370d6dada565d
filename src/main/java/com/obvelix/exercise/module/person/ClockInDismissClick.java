/*
 * Handles a tap in the photo dialog by reopening the clock-in popup through showClockInPopup and
 * then dismissing the activity's photoDialog.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInDismissClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInDismissClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.showClockInPopup();
      activity.photoDialog.dismiss();
  }
}
