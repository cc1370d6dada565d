/*
 * Forwards clicks on one bound day-tab view to ShopInfoActivity's common click method. Taps
 * repeated too soon are dropped by the base class.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler passing each accepted click to ShopInfoActivity.onViewClicked.
 */
class ShopInfoThirdDayTabClickListener extends DebouncingOnClickListener {
    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoThirdDayTabClickListener(final ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every day tab reaches the same method, and only the view passed here differs.
        this.activity.onViewClicked(view);
    }
}
