/*
 * Debounced relay from a bound view to ActionActivity.onViewClicked; the clicked view is passed on
 * unchanged so the shared handler can branch on it.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionActivitySecondClick extends DebouncingOnClickListener {
  final ActionActivity_ViewBinding viewBinding;

  final ActionActivity activity;

  ActionActivitySecondClick(ActionActivity_ViewBinding viewBinding,
      final ActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
