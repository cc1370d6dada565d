/*
 * Sends a debounced click to MyCouponListActivity.onViewClicked with the clicked View, shared with
 * MyCouponListExpiredTabClick and MyCouponListUsedTabClick.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponListUnusedTabClick extends DebouncingOnClickListener {
  final MyCouponListActivity_ViewBinding binding;

  final MyCouponListActivity activity;

  MyCouponListUnusedTabClick(MyCouponListActivity_ViewBinding binding, MyCouponListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
