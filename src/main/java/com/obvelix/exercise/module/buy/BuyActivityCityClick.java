/*
 * Forwards a debounced click to BuyActivity.onViewClicked with the clicked View, the same method
 * that BuyActivityOrderListClick feeds.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityCityClick extends DebouncingOnClickListener {
  final BuyActivity_ViewBinding binding;

  final BuyActivity activity;

  BuyActivityCityClick(BuyActivity_ViewBinding binding, BuyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
