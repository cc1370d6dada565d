/*
 * Butter Knife debounced click listener. DebouncingOnClickListener drops rapid repeat clicks, then
 * doClick hands the clicked view to CoachNameAuthActivity.onViewClicked.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachNameAuthDebouncedClickListener extends DebouncingOnClickListener {
  final CoachNameAuthActivity_ViewBinding binding;

  final CoachNameAuthActivity activity;

  CoachNameAuthDebouncedClickListener(
      CoachNameAuthActivity_ViewBinding binding,
      CoachNameAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    // The view is passed on, so one handler can tell several bound views apart by id.
    activity.onViewClicked(v);
  }
}
