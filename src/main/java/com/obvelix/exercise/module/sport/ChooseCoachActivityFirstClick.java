package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay that passes the clicked view to ChooseCoachActivity.onViewClicked, shared with
 * the second binding.
 */
class ChooseCoachActivityFirstClick extends DebouncingOnClickListener {
  final ChooseCoachActivity_ViewBinding viewBinding;

  final ChooseCoachActivity activity;

  ChooseCoachActivityFirstClick(ChooseCoachActivity_ViewBinding viewBinding,
      final ChooseCoachActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
