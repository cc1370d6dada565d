/*
 * Routes a click on whichever view it is attached to into CustomerFragment.onViewClicked. The
 * ButterKnife DebouncingOnClickListener base drops further clicks until the re-enable it posts to
 * the main thread has run.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFragmentDebounceClickListener extends DebouncingOnClickListener {
  final CustomerFragment_ViewBinding binding;

  final CustomerFragment fragment;

  CustomerFragmentDebounceClickListener(CustomerFragment_ViewBinding binding,
      CustomerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
