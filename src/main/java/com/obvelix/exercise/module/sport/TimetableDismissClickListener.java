/*
 * Dismisses the timetable activity's loadingDialog2 on click; the activity itself stays open.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

class TimetableDismissClickListener implements View.OnClickListener {
  final TimetableDetailActivity activity;

  TimetableDismissClickListener(TimetableDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadingDialog2.dismiss();
  }
}
