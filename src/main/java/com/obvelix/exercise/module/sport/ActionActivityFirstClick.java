/*
 * Debounced click relay that hands the clicked view to ActionActivity.onViewClicked, so that
 * method must tell the bound views apart by the view it gets.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionActivityFirstClick extends DebouncingOnClickListener {
  final ActionActivity_ViewBinding viewBinding;

  final ActionActivity activity;

  ActionActivityFirstClick(ActionActivity_ViewBinding viewBinding,  ActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
