/*
 * Passes a debounced click to FeatureCouponActivity.onViewClicked with the clicked View, shared
 * with FeatureCouponBackClick and FeatureCouponConfirmClick.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeatureCouponHelpClick extends DebouncingOnClickListener {
  final FeatureCouponActivity_ViewBinding binding;

  final FeatureCouponActivity activity;

  FeatureCouponHelpClick(FeatureCouponActivity_ViewBinding binding, FeatureCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
