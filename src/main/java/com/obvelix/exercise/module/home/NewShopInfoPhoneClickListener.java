package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The same forwarding as NewShopInfoShopAddressClickListener. The activity decides what to do from the clicked
 * view's id.
 */
class NewShopInfoPhoneClickListener extends DebouncingOnClickListener {
    final NewShopInfo_activity_ViewBinding bindingRef;
    final NewShopInfo_activity activity;

    NewShopInfoPhoneClickListener(NewShopInfo_activity_ViewBinding viewBinding, NewShopInfo_activity shopInfoActivity) {
        bindingRef = viewBinding;
        activity = shopInfoActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
