/*
 * Forwards a debounced click to the fragment's onViewClicked with the clicked view; the binding
 * passed to the constructor is kept in a field that doClick does not read.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSportRecommendClickListener extends DebouncingOnClickListener {
  final NewSportFragment fragment;

  final NewSportFragment_ViewBinding binding;

  NewSportRecommendClickListener(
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
