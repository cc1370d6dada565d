/*
 * Forwards each debounced click to CouponActivity.onViewClicked with the clicked view, so the
 * activity's switch on view id decides what happens.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponHelpClickListener extends DebouncingOnClickListener {
  final CouponActivity_ViewBinding binding;
  final CouponActivity activity;

  CouponHelpClickListener(CouponActivity_ViewBinding binding, CouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
