/*
 * One of several identical ExercisePlan listeners: the debouncing base drops repeat clicks that
 * come too fast, then doClick passes the view to ExercisePlanActivity.onViewClicked.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanThirdClickListener extends DebouncingOnClickListener {
  final ExercisePlanActivity_ViewBinding binding;

  final ExercisePlanActivity activity;

  ExercisePlanThirdClickListener(ExercisePlanActivity_ViewBinding binding,
      ExercisePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
