/*
 * Debounced click relay that passes the clicked view to ActionActivity.onViewClicked, where one
 * handler serves several views and switches on the view received.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionActivityFourthClick extends DebouncingOnClickListener {
  final ActionActivity_ViewBinding viewBinding;

  final ActionActivity activity;

  ActionActivityFourthClick(ActionActivity_ViewBinding viewBinding,
      final ActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
