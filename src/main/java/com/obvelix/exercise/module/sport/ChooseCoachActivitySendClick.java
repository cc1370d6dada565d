/*
 * Wraps taps on the send icon so ChooseCoachActivity handles them in the same method as its back
 * button; the debouncing base class decides when doClick runs.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay; icon_send's clicks reach ChooseCoachActivity.onViewClicked along with that
 * view.
 */
class ChooseCoachActivitySendClick extends DebouncingOnClickListener {
  final ChooseCoachActivity_ViewBinding viewBinding;

  final ChooseCoachActivity activity;

  ChooseCoachActivitySendClick(ChooseCoachActivity_ViewBinding viewBinding,
      final ChooseCoachActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view itself is passed on because the back relay calls this same method, so onViewClicked
    // can only tell the two apart by the view it receives.
    activity.onViewClicked(view);
  }
}
