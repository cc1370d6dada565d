/*
 * Opens TimetableDetailActivity from the lesson screen through launchActivityWithBundle. It passes
 * a Bundle that holds the int extra "type" set to 1, which the target activity receives with the
 * launch.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.sport.TimetableDetailActivity;

class NewMyLessonOpenTimetableClick implements View.OnClickListener {
  final NewMyLessonActivity activity;

  NewMyLessonOpenTimetableClick(NewMyLessonActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putInt("type", 1);
      activity.launchActivityWithBundle(TimetableDetailActivity.class, bundle);
  }
}
