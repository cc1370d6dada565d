/*
 * On a list tap, bundles the tapped card with the fragment's shopName and shopId and opens
 * PayActivity with that Bundle.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class BuyFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final BuyFragment fragment;

  BuyFragmentItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle=new Bundle();
    // The cast throws ClassCastException if the card element is not Serializable.
    bundle.putSerializable("card", (Serializable)fragment.cards.get(position));
    bundle.putString("shopname",fragment.shopName);
    bundle.putInt("shopid",fragment.shopId);
    fragment.launchActivityWithBundle(PayActivity.class,bundle);
  }
}
