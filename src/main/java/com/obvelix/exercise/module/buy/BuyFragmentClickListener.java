/*
 * A ButterKnife debouncing click listener that forwards clicks to NewBuyFragment.onViewClicked.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFragmentClickListener extends DebouncingOnClickListener {
  final NewBuyFragment_ViewBinding binding;
  final NewBuyFragment fragment;

  BuyFragmentClickListener(NewBuyFragment_ViewBinding binding,
      NewBuyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
