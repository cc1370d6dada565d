package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the given CouponActivity's onViewClicked.
 */
class CouponClickListener2 extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;
  final CouponActivity activity;

  CouponClickListener2(CouponActivity_ViewBinding binding, CouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
