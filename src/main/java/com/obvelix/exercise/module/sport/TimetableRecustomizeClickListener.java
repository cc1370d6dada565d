/*
 * On click, closes loadingDialog2 and opens MakeTimetableActivity with the current lessonState, so
 * that screen can refuse a duplicate request. It then posts SportMessage "aa" on the default
 * EventBus and finishes the timetable activity.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.model.SportMessage;

import org.greenrobot.eventbus.EventBus;

class TimetableRecustomizeClickListener implements View.OnClickListener {
  final TimetableDetailActivity activity;

  TimetableRecustomizeClickListener(TimetableDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadingDialog2.dismiss();
    Bundle bundle = new Bundle();
    bundle.putString("lessonState", activity.lessonState);
    activity.launchActivityWithBundle(MakeTimetableActivity.class,bundle);
    EventBus.getDefault().post(new SportMessage("aa"));
    activity.finish();
  }
}
