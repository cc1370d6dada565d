/*
 * Passes clicks on a bound reserve-fragment view to onViewClicked with the clicked view;
 * ButterKnife's debouncing drops a repeat tap arriving before the first is handled.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveFragmentViewClickListener extends DebouncingOnClickListener {
  final ReserveFragment_ViewBinding binding;

  final ReserveFragment fragment;

  ReserveFragmentViewClickListener(ReserveFragment_ViewBinding binding, ReserveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    this.fragment.onViewClicked(v);
  }
}
