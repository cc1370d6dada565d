/*
 * Passes a click from one view wired in New_CoachActivity_ViewBinding, after the base class's
 * debouncing, to New_CoachActivity.onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCoachClickListener2 extends DebouncingOnClickListener {

  final New_CoachActivity_ViewBinding binding;

  final New_CoachActivity activity;

  NewCoachClickListener2(New_CoachActivity_ViewBinding binding, New_CoachActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
