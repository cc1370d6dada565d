/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * CoachMainActivity.onClick, with the clicked view.
 */
package com.obvelix.exercise.module;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachMainPersonTabClickListener extends DebouncingOnClickListener {
  final CoachMainActivity_ViewBinding binding;

  final CoachMainActivity activity;

  CoachMainPersonTabClickListener(CoachMainActivity_ViewBinding binding, CoachMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only after the base class has filtered out rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
