/*
 * Opens PayActivity for a tapped list item, bundling the adapter's item at that position with the
 * activity's shopName and shopId.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.module.buy.PayActivity;

class NewCardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewCardActivity activity;

  NewCardItemClickListener(NewCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter ada, View view, int position) {
    Bundle bundle = new Bundle();
    // The cast throws ClassCastException if the adapter holds anything other than Card at this
    // position.
    bundle.putSerializable("card", (Card) ada.getData().get(position));
    bundle.putString("shopname", activity.shopName);
    bundle.putInt("shopid", activity.shopId);
    activity.launchActivityWithBundle(PayActivity.class, bundle);
  }
}
