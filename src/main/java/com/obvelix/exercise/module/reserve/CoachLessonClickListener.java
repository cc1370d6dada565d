/*
 * Opens the class detail screen for the lesson tapped in the coach detail list, passing that
 * lesson's name and id.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.FeatureCoachDetail;

class CoachLessonClickListener implements BaseQuickAdapter.OnItemClickListener {
  final PersonCoachDetailActivity activity;

  CoachLessonClickListener(PersonCoachDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    Log.e("onItemClick", "onItemClick:    " + position);
    Bundle bundle = new Bundle();
    // The adapter position indexes the activity's lessons list directly, so both must hold the
    // same items in the same order.
    bundle.putString("classname", this.activity.lessons.get(position).getName());
    bundle.putString("id", this.activity.lessons.get(position).getId());
    this.activity.launchActivityWithBundle(CoachClassDetailActivity.class, bundle);
  }
}
