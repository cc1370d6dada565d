/*
 * Routes a tap on one of NewShopInfo_activity's bound views to the activity, keeping only the
 * binding and activity references set at construction.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. Each accepted click is passed to NewShopInfo_activity.onViewClicked.
 */
class NewShopInfoBuyClickListener extends DebouncingOnClickListener {
    final NewShopInfo_activity_ViewBinding binding;
    final NewShopInfo_activity activity;

    NewShopInfoBuyClickListener(final NewShopInfo_activity_ViewBinding binding, NewShopInfo_activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The clicked view itself is forwarded, so the activity's handler picks the action.
        this.activity.onViewClicked(view);
    }
}
