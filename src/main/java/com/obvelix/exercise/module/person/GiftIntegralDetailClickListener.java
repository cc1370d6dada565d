/*
 * On tap, GiftActivity launches IntegralDetailActivity without a bundle, so nothing from the gift
 * screen goes with it.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class GiftIntegralDetailClickListener implements View.OnClickListener {
  final GiftActivity activity;

  GiftIntegralDetailClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.launchActivity(IntegralDetailActivity.class);
  }
}
