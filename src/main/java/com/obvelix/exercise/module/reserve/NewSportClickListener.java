package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards the clicked view to fragment.onViewClicked; the binding is kept
 * alongside.
 */
class NewSportClickListener extends DebouncingOnClickListener {
  final NewSportFragment fragment;

  final NewSportFragment_ViewBinding binding;

  NewSportClickListener(
      NewSportFragment_ViewBinding binding,
      NewSportFragment receiver) {
    this.binding = binding;
    this.fragment = receiver;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
