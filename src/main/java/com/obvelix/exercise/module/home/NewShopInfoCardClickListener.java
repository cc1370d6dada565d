/*
 * Routes a tap on one of NewShopInfo_activity's bound views to the activity; the listener adds no
 * logic of its own.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler passing each accepted click to NewShopInfo_activity.onViewClicked.
 */
class NewShopInfoCardClickListener extends DebouncingOnClickListener {
    final NewShopInfo_activity_ViewBinding binding;
    final NewShopInfo_activity activity;

    NewShopInfoCardClickListener(final NewShopInfo_activity_ViewBinding binding, NewShopInfo_activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets onViewClicked choose the action by which view was tapped.
        this.activity.onViewClicked(view);
    }
}
