/*
 * Opens PayActivity when a card row is tapped. It bundles the tapped card with the activity's shop
 * name and shop id.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class CardListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewCardListActivity activity;

  CardListItemClickListener(NewCardListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("card", (Serializable) activity.cards.get(position));
    bundle.putString("shopname", activity.shopName);
    bundle.putInt("shopid", activity.shopId);
    activity.launchActivityWithBundle(PayActivity.class, bundle);
  }
}
