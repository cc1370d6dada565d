package com.obvelix.exercise.module.person;

import android.view.View;

class ClockInCancelClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInCancelClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      // Only the share popup closes. shareType and any pending action are left as they are.
      activity.popupWindow.dismiss();
  }
}
