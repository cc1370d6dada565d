/*
 * Passes a click from a view wired in ReserveLineActivity_ViewBinding, after the base class's
 * debouncing, to ReserveLineActivity.onViewClicked, the shared handler.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveLineCloseClickListener extends DebouncingOnClickListener {

  final ReserveLineActivity_ViewBinding binding;

  final ReserveLineActivity activity;

  ReserveLineCloseClickListener(ReserveLineActivity_ViewBinding binding, ReserveLineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
