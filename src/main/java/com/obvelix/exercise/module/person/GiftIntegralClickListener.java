/*
 * On tap, GiftActivity launches IntegralActivity with no bundle, so no gift-screen state is passed
 * along.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

class GiftIntegralClickListener implements View.OnClickListener {
  final GiftActivity activity;

  GiftIntegralClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.launchActivity(IntegralActivity.class);
  }
}
