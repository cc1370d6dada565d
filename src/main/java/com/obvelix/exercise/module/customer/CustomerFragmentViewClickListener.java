/*
 * Sends clicks that pass ButterKnife's debouncing base class on to CustomerFragment.onViewClicked,
 * so quick double taps reach the fragment only once.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFragmentViewClickListener
    extends DebouncingOnClickListener {
  final CustomerFragment_ViewBinding binding;
  final CustomerFragment fragment;

  CustomerFragmentViewClickListener(final CustomerFragment_ViewBinding binding,
      final CustomerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View v) {
    // The fragment receives the clicked view as it is, with no extra data.
    this.fragment.onViewClicked(v);
  }
}
