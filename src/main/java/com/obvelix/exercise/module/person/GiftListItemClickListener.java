/*
 * Opens GiftDetailActivity for the tapped gift in GiftListActivity, sending the gift object and
 * the integralCount string under the same keys that GiftActivity uses for that screen.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GiftListActivity activity;

  GiftListItemClickListener(GiftListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("gift", activity.gifts.get(position));
    bundle.putString("integralCount", activity.integralCount);
    activity.launchActivityWithBundle(GiftDetailActivity.class, bundle);
  }
}
