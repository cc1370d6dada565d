/*
 * Relays a debounced click to FeatureCouponActivity.onViewClicked with the clicked View, the same
 * method FeatureCouponBackClick and FeatureCouponHelpClick call.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureCouponConfirmClick extends DebouncingOnClickListener {
  final FeatureCouponActivity_ViewBinding binding;

  final FeatureCouponActivity activity;

  FeatureCouponConfirmClick(FeatureCouponActivity_ViewBinding binding,
      FeatureCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
