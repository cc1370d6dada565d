/*
 * Behaves like NonScrollingCouponLayoutManager: a vertical LinearLayoutManager that reports it
 * cannot scroll vertically, so its RecyclerView never scrolls itself.
 */
package com.obvelix.exercise.module.buy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingCouponLayoutManagerTwo extends LinearLayoutManager {
  final FeatureCouponActivity activity;

  NonScrollingCouponLayoutManagerTwo(FeatureCouponActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  public boolean canScrollVertically() {
    return false;
  }
}
