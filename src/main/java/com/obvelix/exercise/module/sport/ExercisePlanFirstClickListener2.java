/*
 * Debounced click listener that hands the clicked view to ExercisePlanActivity.onViewClicked, the
 * one method that all six ExercisePlan listeners in this package call.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanFirstClickListener2 extends DebouncingOnClickListener {
  final ExercisePlanActivity_ViewBinding binding;

  final ExercisePlanActivity activity;

  ExercisePlanFirstClickListener2(ExercisePlanActivity_ViewBinding binding,
      ExercisePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
