/*
 * Opens NewCouponActivity for the shop shown on the new shop info screen whenever a coupon row is
 * tapped.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.buy.NewCouponActivity;

class NewShopInfoCouponItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final NewShopInfo_activity activity;

    NewShopInfoCouponItemClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is not used: every row sends the same shopid and shopname, taken from the
        // activity's current shop.
        Bundle bundle = new Bundle();
        bundle.putInt("shopid",activity.shopId);
        bundle.putString("shopname",activity.shopName);
        activity.launchActivityWithBundle(NewCouponActivity.class, bundle);
    }
}
