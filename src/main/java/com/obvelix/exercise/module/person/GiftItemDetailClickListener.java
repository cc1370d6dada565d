/*
 * Routes a tap on a GiftActivity list item: an entry whose id equals "0" opens UrlActivity with
 * its info_img value as the url; any other entry opens GiftDetailActivity with the gift and the
 * current integralCount.
 */
package com.obvelix.exercise.module.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.home.UrlActivity;

class GiftItemDetailClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GiftActivity activity;

  GiftItemDetailClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent;
    // equals is called on the id itself, so every gift in the list needs a non-null id.
    if (activity.gifts.get(position)
        .getId()
        .equals("0")) {
      intent = new Intent(activity.activity, UrlActivity.class);
      intent.putExtra("url", activity.gifts.get(position)
          .getInfo_img());
      activity.startActivity(intent);
    } else {
      // Uses the same "gift" and "integralCount" keys as GiftListItemClickListener, so both paths
      // fill GiftDetailActivity alike.
      Bundle bundle = new Bundle();
      bundle.putSerializable("gift", activity.gifts.get(position));
      bundle.putString("integralCount", activity.integralCount);
      activity.launchActivityWithBundle(GiftDetailActivity.class, bundle);
    }
  }
}
