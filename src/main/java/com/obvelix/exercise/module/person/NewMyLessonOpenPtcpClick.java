/*
 * Opens PTCP1Activity from the lesson screen through the activity's launchActivity helper, passing
 * no extras.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class NewMyLessonOpenPtcpClick implements View.OnClickListener {
  final NewMyLessonActivity activity;

  NewMyLessonOpenPtcpClick(NewMyLessonActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.launchActivity(PTCP1Activity.class);
  }
}
