/*
 * Passes each click that ButterKnife's DebouncingOnClickListener does not suppress as a rapid
 * repeat to CustomerFragment.onViewClicked, handing over the clicked view unchanged.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFragmentBindClickListener
    extends DebouncingOnClickListener {
  final CustomerFragment_ViewBinding binding;
  final CustomerFragment fragment;

  CustomerFragmentBindClickListener(final CustomerFragment_ViewBinding binding,
      final CustomerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View v) {
    // The binding reference is kept but the click goes straight to the fragment.
    this.fragment.onViewClicked(v);
  }
}
