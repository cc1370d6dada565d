/*
 * Click handler for one of ExercisePlanActivity's views: ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks, and each accepted click is passed to the activity's shared
 * onViewClicked.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExercisePlanFifthClickListener extends DebouncingOnClickListener {
  final ExercisePlanActivity_ViewBinding binding;

  final ExercisePlanActivity activity;

  ExercisePlanFifthClickListener(ExercisePlanActivity_ViewBinding binding,
      ExercisePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
