/*
 * On click, opens ShopSubscribeActivity with a "type" extra of "3", resets the window dimming
 * through WindowUtils.resetWindowDim and dismisses the activity's popup window.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.utils.WindowUtils;

class NewShopInfoSubscribeMonthClickListener implements View.OnClickListener {
    final NewShopInfo_activity activity;

    NewShopInfoSubscribeMonthClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        this.activity.launchActivityWithBundle(ShopSubscribeActivity.class, bundle);
        // The dim reset and dismiss run after the launch call returns; popupWindow must be
        // non-null at click time.
        WindowUtils.resetWindowDim(this.activity.activity);
        this.activity.popupWindow.dismiss();
    }
}
