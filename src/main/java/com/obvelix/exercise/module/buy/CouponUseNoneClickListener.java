/*
 * Wires one CouponActivity view to onViewClicked through the debouncing base class, alongside the
 * confirm and help listeners, which share that handler.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as CouponHelpClickListener: debounced clicks go to the activity's onViewClicked.
 */
class CouponUseNoneClickListener extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;
  final CouponActivity activity;

  CouponUseNoneClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is the only thing onViewClicked can use to tell this click from the other
    // two.
    activity.onViewClicked(view);
  }
}
