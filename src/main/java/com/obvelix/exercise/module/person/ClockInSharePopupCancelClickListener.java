/*
 * Closes ClockInActivity's share popup on tap; popupWindow is read only at click time, so the
 * popup must exist by then.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInSharePopupCancelClickListener implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInSharePopupCancelClickListener(ClockInActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
