/*
 * Opens the shop info screen for the tapped row of the shop list, passing that shop's id and state
 * in a bundle.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;

class NewShopListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final NewShopListFragment shopListFragment;

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // position indexes shopList directly, so the list must match the adapter's rows or get
      // throws.
      Shop shop = this.shopListFragment.shopList.get(position);
      Bundle bd = new Bundle();
      Bundle bd1 = new Bundle();
      bd.putString("name", this.shopListFragment.shopList.get(position).getShopname());
      bd1.putInt("id", this.shopListFragment.shopList.get(position).getId());
      bd1.putInt("state", this.shopListFragment.shopList.get(position).getState());
      // Only bd1, holding the id and state, is handed to the launched activity.
      this.shopListFragment.launchActivityWithBundle(NewShopInfo_activity.class, bd1);
   }

   NewShopListItemClickListener(NewShopListFragment shopListFragment) {
      this.shopListFragment = shopListFragment;
   }
}
