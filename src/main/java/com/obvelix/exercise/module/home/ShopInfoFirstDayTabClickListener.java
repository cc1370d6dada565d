/*
 * Routes clicks on one day-tab view of ShopInfoActivity to the shared click method. Rapid repeat
 * taps are filtered out by the base class.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for ShopInfoActivity, routed through the shared onViewClicked method.
 */
class ShopInfoFirstDayTabClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoFirstDayTabClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tab itself is passed, so onViewClicked can tell which day was picked.
        this.activity.onViewClicked(view);
    }
}
