/*
 * Behaves like CustomerFragmentDebounceClickListener: doClick hands the clicked view to
 * CustomerFragment.onViewClicked, and the debouncing base skips clicks that arrive before its
 * re-enable runs.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFragmentDebounceClickListener2 extends DebouncingOnClickListener {
  final CustomerFragment_ViewBinding binding;

  final CustomerFragment fragment;

  CustomerFragmentDebounceClickListener2(CustomerFragment_ViewBinding binding,
      CustomerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
