/*
 * Item-click listener for the exercise list that opens SportDetailActivity with the tapped
 * exercise's id stored under the key "id".
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Exercise;

class ExerciseActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExerciseActivity activity;

  ExerciseActivityItemClickListener(ExerciseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Null entries are skipped; position indexes activity.exercises directly, so that list must
    // follow the adapter's item order.
    if (activity.exercises.get(position) != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("id", activity.exercises.get(position).getId());
      activity.launchActivityWithBundle(SportDetailActivity.class, bundle);
    }
  }
}
