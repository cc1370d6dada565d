/*
 * Forwards a click on a view bound for the reserve fragment to onViewClicked, with ButterKnife's
 * debouncing dropping a rapid repeat tap.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveFragmentClickListener extends DebouncingOnClickListener {
  final ReserveFragment_ViewBinding binding;

  final ReserveFragment fragment;

  ReserveFragmentClickListener(ReserveFragment_ViewBinding binding, ReserveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    this.fragment.onViewClicked(v);
  }
}
