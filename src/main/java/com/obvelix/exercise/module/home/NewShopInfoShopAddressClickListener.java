/*
 * Forwards each click that passes DebouncingOnClickListener's repeat filter to the activity's
 * onViewClicked, passing the clicked view unchanged.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewShopInfoShopAddressClickListener extends DebouncingOnClickListener {
    final NewShopInfo_activity_ViewBinding bindingRef;
    final NewShopInfo_activity activity;

    NewShopInfoShopAddressClickListener(NewShopInfo_activity_ViewBinding viewBinding, NewShopInfo_activity shopInfoActivity) {
        bindingRef = viewBinding;
        activity = shopInfoActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
