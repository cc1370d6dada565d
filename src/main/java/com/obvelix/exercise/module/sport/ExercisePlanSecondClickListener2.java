/*
 * Click listener whose DebouncingOnClickListener base ignores rapid repeat taps; each accepted tap
 * calls ExercisePlanActivity.onViewClicked with the tapped view, like the other ExercisePlan
 * listeners.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanSecondClickListener2 extends DebouncingOnClickListener {
  final ExercisePlanActivity_ViewBinding binding;

  final ExercisePlanActivity activity;

  ExercisePlanSecondClickListener2(ExercisePlanActivity_ViewBinding binding,
      ExercisePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
