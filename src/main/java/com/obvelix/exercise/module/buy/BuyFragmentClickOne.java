/*
 * Forwards a debounced click to BuyFragment.onViewClicked with the clicked View;
 * BuyFragmentClickTwo feeds the same method.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFragmentClickOne extends DebouncingOnClickListener {
  final BuyFragment_ViewBinding binding;

  final BuyFragment fragment;

  BuyFragmentClickOne(BuyFragment_ViewBinding binding, BuyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
