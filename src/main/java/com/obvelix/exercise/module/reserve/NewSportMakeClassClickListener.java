/*
 * Debounced click listener that hands each accepted tap, with its view, to
 * NewSportFragment.onViewClicked; the debouncing base class filters taps before doClick runs.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSportMakeClassClickListener extends DebouncingOnClickListener {
  final NewSportFragment_ViewBinding binding;

  final NewSportFragment fragment;

  NewSportMakeClassClickListener(NewSportFragment_ViewBinding binding,
      NewSportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
