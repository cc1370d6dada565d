/*
 * Passes each click that DebouncingOnClickListener lets through to the activity's onViewClicked,
 * together with the clicked view, so the activity handles it in one place.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachNameAuthClickListener extends DebouncingOnClickListener {
  final CoachNameAuthActivity_ViewBinding binding;

  final CoachNameAuthActivity activity;

  CoachNameAuthClickListener(CoachNameAuthActivity_ViewBinding binding, CoachNameAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view that was tapped is passed through as is, so the activity can tell this view from
    // its others.
    activity.onViewClicked(view);
  }
}
