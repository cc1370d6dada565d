/*
 * Links one bound ShopInfoActivity view to the activity's common click method. Taps too close
 * together are filtered out by the base class.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder. It passes the clicked view unchanged to
 * ShopInfoActivity.onViewClicked.
 */
class ShopInfoBestCoachClickListener extends DebouncingOnClickListener {
  final ShopInfoActivity_ViewBinding binding;

  final ShopInfoActivity activity;

  ShopInfoBestCoachClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Any change to this control's behaviour belongs in onViewClicked, since this method only
    // forwards.
    activity.onViewClicked(view);
  }
}
