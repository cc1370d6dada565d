/*
 * Sends a debounced click to NewShopInfo_activity.onViewClicked, which gets the clicked view and
 * must tell it apart; the stored binding is never read here.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewShopInfoSubmitClickListener extends DebouncingOnClickListener {

    final NewShopInfo_activity_ViewBinding binding;
    final NewShopInfo_activity activity;

    NewShopInfoSubmitClickListener(NewShopInfo_activity_ViewBinding binding, NewShopInfo_activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
