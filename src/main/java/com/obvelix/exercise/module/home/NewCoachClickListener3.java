package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks from New_CoachActivity's bound views to the activity's shared
 * onViewClicked handler.
 */
class NewCoachClickListener3 extends DebouncingOnClickListener {

  final New_CoachActivity_ViewBinding binding;

  final New_CoachActivity activity;

  NewCoachClickListener3(New_CoachActivity_ViewBinding paramNew_CoachActivity_ViewBinding, New_CoachActivity paramNew_CoachActivity) {
    this.binding = paramNew_CoachActivity_ViewBinding;
    this.activity = paramNew_CoachActivity;
  }

  /**
   * Repeat taps are dropped by the base class before reaching here.
   */
  @Override
  public void doClick(View paramView) {
    this.activity.onViewClicked(paramView);
  }
}
