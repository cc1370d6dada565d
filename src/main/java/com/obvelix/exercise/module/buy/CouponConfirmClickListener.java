/*
 * Part of CouponActivity's click wiring: the help and use-none listeners call the same
 * onViewClicked, so that method must branch on the view.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the given CouponActivity's onViewClicked.
 */
class CouponConfirmClickListener extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;
  final CouponActivity activity;

  CouponConfirmClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the view along is what lets the shared handler pick this case.
    activity.onViewClicked(view);
  }
}
