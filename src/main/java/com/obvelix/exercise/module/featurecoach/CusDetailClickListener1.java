/*
 * Forwards a click on a bound view of the customer detail screen to the activity's OnClick, which
 * branches on the view.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CusDetailClickListener1 extends DebouncingOnClickListener {
  final FeatureCusDetailActivity_ViewBinding binding;

  final FeatureCusDetailActivity activity;

  CusDetailClickListener1(FeatureCusDetailActivity_ViewBinding binding,
      FeatureCusDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class drops clicks that follow too closely, so doClick runs once per
   * burst.
   */
  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
