/*
 * Relays taps to CustomerFragment.onViewClicked through ButterKnife's DebouncingOnClickListener,
 * which drops repeat clicks until the main thread re-enables clicking.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFragmentTapListener
    extends DebouncingOnClickListener {
  final CustomerFragment_ViewBinding binding;
  final CustomerFragment fragment;

  CustomerFragmentTapListener(final CustomerFragment_ViewBinding binding,
      final CustomerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View v) {
    // The clicked view is passed unchanged, so the fragment can tell the sources apart.
    this.fragment.onViewClicked(v);
  }
}
