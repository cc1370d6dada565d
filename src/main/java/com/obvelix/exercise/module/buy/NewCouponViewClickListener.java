/*
 * A ButterKnife debouncing listener that sends clicks to NewCouponActivity.onViewClicked, passing
 * along the clicked view.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCouponViewClickListener extends DebouncingOnClickListener {
  final NewCouponActivity_ViewBinding binding;
  final NewCouponActivity activity;

  NewCouponViewClickListener(NewCouponActivity_ViewBinding binding,
      NewCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
