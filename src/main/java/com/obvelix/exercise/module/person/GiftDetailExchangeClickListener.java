/*
 * Exchange button on the gift detail screen: forwards the current gift and the integralCount
 * string unchanged to NewDHIntegralActivity, under the keys "gift" and "integralCount".
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

class GiftDetailExchangeClickListener implements View.OnClickListener {
  final GiftDetailActivity activity;

  GiftDetailExchangeClickListener(GiftDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("gift", activity.gift);
    bundle.putString("integralCount", activity.integralCount);
    activity.launchActivityWithBundle(NewDHIntegralActivity.class, bundle);
  }
}
