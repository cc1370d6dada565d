/*
 * Cart callbacks for the shop detail screen. Clicking the cart creates the bottom cart sheet on
 * first use and shows it. Checkout opens CommunityCommonActivity with tag 6 and the shop's id,
 * name, address and phone.
 */
package com.obvelix.exercise.module.food;

import android.os.Bundle;
import android.widget.ImageView;

import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.utils.FoodSelectionCache;
import com.obvelix.exercise.widget.ShopCarView;

import java.util.ArrayList;

class ThinShopCarActionListener implements ShopCarView.CartActionListener {
    final ThinShopDetailFragment fragment;

    ThinShopCarActionListener(ThinShopDetailFragment shopDetailFragment) {
        this.fragment = shopDetailFragment;
    }

    @Override
    public void onCartViewClick(ImageView imageView, ArrayList<FoodInfoResponse> arrayList) {
        // The sheet is built once with the fragment's shopId and kept on the fragment. Later
        // clicks call showCarFragment only when the sheet is not already showing.
        if (this.fragment.carFragment == null) {
            this.fragment.carFragment = NewShopCarBottomFragment.newInstance(this.fragment.shopId);
            this.fragment.showCarFragment();
        } else if (!this.fragment.carFragment.isShowingState()) {
            this.fragment.showCarFragment();
        }
    }

    @Override
    public void onCheckout(ArrayList<FoodInfoResponse> arrayList) {
        // Checkout needs cached selections for this shop. The cart list passed in is not read; the
        // shop id comes from the fragment.
        if (FoodSelectionCache.getSelectedFoods(this.fragment.shopId).size() != 0) {
            Bundle bundle = new Bundle();
            // With shopInfo still null, checkout does nothing, because the name, address and phone
            // all come from it.
            if (this.fragment.shopInfo != null) {
                bundle.putInt("fragment_tag", 6);
                bundle.putInt("shop_id", this.fragment.shopId);
                bundle.putString("shop_name", this.fragment.shopInfo.getShopname());
                bundle.putString("shop_address", this.fragment.shopInfo.getAddress());
                bundle.putString("dzphone", this.fragment.shopInfo.getShopphone());
                this.fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
            }
        }
    }
}
