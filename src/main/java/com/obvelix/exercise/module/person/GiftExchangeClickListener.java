/*
 * On tap, GiftActivity launches ExchangeDetailActivity without any bundle, so no state from the
 * gift screen travels with it.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class GiftExchangeClickListener implements View.OnClickListener {
  final GiftActivity activity;

  GiftExchangeClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.launchActivity(ExchangeDetailActivity.class);
  }
}
