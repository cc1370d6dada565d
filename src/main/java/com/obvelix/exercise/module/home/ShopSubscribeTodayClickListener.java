/*
 * Forwards each click on a bound view to ShopSubscribeActivity.OnClick; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopSubscribeTodayClickListener extends DebouncingOnClickListener {
  final ShopSubscribeActivity_ViewBinding binding;
  final ShopSubscribeActivity activity;

  ShopSubscribeTodayClickListener(ShopSubscribeActivity_ViewBinding binding,
      ShopSubscribeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
