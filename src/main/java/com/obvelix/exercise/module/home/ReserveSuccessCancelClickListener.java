/*
 * Relays a debounced click from a view bound by ReserveSuccessActivity_ViewBinding to
 * ReserveSuccessActivity.onViewClicked, where the clicked view decides what happens.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveSuccessCancelClickListener extends DebouncingOnClickListener {

  final ReserveSuccessActivity_ViewBinding binding;

  final ReserveSuccessActivity activity;

  ReserveSuccessCancelClickListener(ReserveSuccessActivity_ViewBinding binding, ReserveSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
