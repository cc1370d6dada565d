/*
 * Routes a tap on a shop row to the right purchase screen based on the shop's state. Both targets
 * receive the shop's id and name.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;

class NewBuyFragmentShopClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewBuyFragment fragment;

  NewBuyFragmentShopClickListener(NewBuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Shop shop = fragment.shops.get(position);
    Bundle bundle = new Bundle();
    if (shop.getState() == 1) {
      bundle.putInt("shopid", shop.getId());
      bundle.putString("shopname", shop.getShopname());
      fragment.launchActivityWithBundle(BuyActivity.class, bundle);
    } else if (shop.getState() == 2) {
      bundle.putInt("shopid", shop.getId());
      bundle.putString("shopname", shop.getShopname());
      fragment.launchActivityWithBundle(NewCouponActivity.class, bundle);
    }
  }
}
