/*
 * Opens GiftExchangeDetailActivity for the tapped exchange record, passing its gift_id; position
 * indexes activity.records, so the adapter must show that same list in the same order.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExchangeDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExchangeDetailActivity activity;

  ExchangeDetailItemClickListener(ExchangeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putString("gift_id", activity.records.get(position)
        .getGift_id());
    activity.launchActivityWithBundle(GiftExchangeDetailActivity.class, bundle);
  }
}
