/*
 * Connects one bound day-tab view of ShopInfoActivity to the activity's shared click method, after
 * debouncing by the base class.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler. Each accepted click is passed to ShopInfoActivity.onViewClicked.
 */
class ShopInfoSecondDayTabClickListener extends DebouncingOnClickListener {
    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoSecondDayTabClickListener(final ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked tab view is what separates this tab from its sibling day tabs inside
        // onViewClicked.
        this.activity.onViewClicked(view);
    }
}
