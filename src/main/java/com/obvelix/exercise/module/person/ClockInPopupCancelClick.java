/*
 * Closes the clock-in share popup by dismissing the activity's popupWindow, without starting any
 * share or permission request.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInPopupCancelClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInPopupCancelClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.popupWindow.dismiss();
  }
}
