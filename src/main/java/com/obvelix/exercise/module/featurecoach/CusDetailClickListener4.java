/*
 * Sends a debounced click on the customer detail screen to the activity's common OnClick method.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CusDetailClickListener4 extends DebouncingOnClickListener {
  final FeatureCusDetailActivity_ViewBinding binding;

  final FeatureCusDetailActivity activity;

  CusDetailClickListener4(FeatureCusDetailActivity_ViewBinding binding,
      FeatureCusDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The clicked view is passed on as is, so OnClick can tell which control fired.
   */
  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
