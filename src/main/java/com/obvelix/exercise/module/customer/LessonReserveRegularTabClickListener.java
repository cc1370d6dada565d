/*
 * Relays clicks that pass ButterKnife's DebouncingOnClickListener to
 * LessonReserveFragment.OnClick, so a rapid double tap calls the fragment only once.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LessonReserveRegularTabClickListener
    extends DebouncingOnClickListener {
  final LessonReserveFragment_ViewBinding binding;
  final LessonReserveFragment fragment;

  LessonReserveRegularTabClickListener(final LessonReserveFragment_ViewBinding binding,
      final LessonReserveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View v) {
    // The same fragment method also serves the other tab listener, and the view passed in tells
    // them apart.
    this.fragment.OnClick(v);
  }
}
