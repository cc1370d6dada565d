/*
 * Forwards a debounced click from a view bound by ShopSubscribeActivity_ViewBinding to the
 * activity's handler, which here is named OnClick with a capital O.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopSubscribeConfirmClickListener extends DebouncingOnClickListener {

  final ShopSubscribeActivity_ViewBinding binding;

  final ShopSubscribeActivity activity;

  ShopSubscribeConfirmClickListener(ShopSubscribeActivity_ViewBinding binding, ShopSubscribeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.OnClick(view);
  }
}
