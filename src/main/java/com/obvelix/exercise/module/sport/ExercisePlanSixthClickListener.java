/*
 * Passes debounced clicks to ExercisePlanActivity.onViewClicked; the ButterKnife base class
 * filters out quick repeated taps before doClick runs, and the view goes through unchanged.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanSixthClickListener extends DebouncingOnClickListener {
  final ExercisePlanActivity_ViewBinding binding;

  final ExercisePlanActivity activity;

  ExercisePlanSixthClickListener(ExercisePlanActivity_ViewBinding binding,
      ExercisePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
