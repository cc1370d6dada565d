package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay set on iv_back that passes the clicked view to ChooseCoachActivity.onViewClicked,
 * shared with the icon_send binding.
 */
class ChooseCoachActivityBackClick extends DebouncingOnClickListener {
  final ChooseCoachActivity_ViewBinding viewBinding;

  final ChooseCoachActivity activity;

  ChooseCoachActivityBackClick(ChooseCoachActivity_ViewBinding viewBinding,
      final ChooseCoachActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
