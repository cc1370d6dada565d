/*
 * On a list tap, bundles the tapped card with the activity's shopName and shopId and opens
 * PayActivity with that Bundle.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class BuyActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final BuyActivity activity;

  BuyActivityItemClickListener(BuyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle=new Bundle();
    // The cast throws ClassCastException if the card element is not Serializable.
    bundle.putSerializable("card", (Serializable)activity.cards.get(position));
    bundle.putString("shopname",activity.shopName);
    bundle.putInt("shopid",activity.shopId);
    activity.launchActivityWithBundle(PayActivity.class,bundle);
  }
}
