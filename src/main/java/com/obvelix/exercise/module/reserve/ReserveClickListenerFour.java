/*
 * Debounced click listener that passes each tap, with its view, to ReserveFragment.onViewClicked;
 * the base class decides which taps reach doClick.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReserveClickListenerFour extends DebouncingOnClickListener {
  final ReserveFragment_ViewBinding binding;

  final ReserveFragment fragment;

  ReserveClickListenerFour(ReserveFragment_ViewBinding binding, ReserveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
