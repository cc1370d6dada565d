/*
 * Forwards debounced clicks to LessonReserveFragment.OnClick. The ButterKnife base class drops
 * repeat taps that arrive before the main thread re-enables clicking.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LessonReservePTCPTabClickListener
    extends DebouncingOnClickListener {
  final LessonReserveFragment_ViewBinding binding;
  final LessonReserveFragment fragment;

  LessonReservePTCPTabClickListener(final LessonReserveFragment_ViewBinding binding,
      final LessonReserveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View v) {
    // The fragment gets the clicked view itself, so one OnClick method can serve several sources.
    this.fragment.OnClick(v);
  }
}
