/*
 * Cart callbacks for the food detail screen. Clicking the cart icon creates the fragment's bottom
 * cart sheet on first use and shows it. Checkout opens CommunityCommonActivity with shop details,
 * but only when the shop has cached selections.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.widget.ImageView;

import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.utils.FoodSelectionCache;
import com.obvelix.exercise.widget.ShopCarView;

import java.util.ArrayList;

class FoodDetailCarActionListener implements ShopCarView.CartActionListener {
    final FoodDetailFragment fragment;

    FoodDetailCarActionListener(FoodDetailFragment foodDetailFragment) {
        this.fragment = foodDetailFragment;
    }

    @Override
    public void onCartViewClick(ImageView imageView, ArrayList<FoodInfoResponse> arrayList) {
        // The sheet is created once and kept on the fragment. Later clicks only call showCartSheet
        // when the sheet reports it is not already showing.
        if (this.fragment.cartFragment == null) {
            this.fragment.cartFragment = NewShopCarBottomFragment.newInstance(this.fragment.food.getShopId());
            this.fragment.showCartSheet();
        } else if (!this.fragment.cartFragment.isShowingState()) {
            this.fragment.showCartSheet();
        }
    }

    @Override
    public void onCheckout(ArrayList<FoodInfoResponse> arrayList) {
        // The check uses the fragment's food shop id. The bundle's shop_id below is taken instead
        // from the first cart entry passed in.
        if (FoodSelectionCache.getSelectedFoods(this.fragment.food.getShopId().intValue()).size() != 0) {
            Bundle bundle = new Bundle();
            // Tag 6 is also the checkout tag used by ThinShopCarActionListener. Unlike that class,
            // this bundle has no dzphone entry.
            bundle.putInt("fragment_tag", 6);
            bundle.putInt("shop_id", arrayList.get(0).getShopId());
            bundle.putString("shop_name", this.fragment.shopData.getShopname());
            bundle.putString("shop_address", this.fragment.shopData.getAddress());
            this.fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        }
    }
}
