package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding for NewShopInfo_activity; like the others it routes through
 * onViewClicked, which checks the view.
 */
class NewShopInfoCardMoreClickListener extends DebouncingOnClickListener {

    final NewShopInfo_activity_ViewBinding binding;
    final NewShopInfo_activity activity;

    NewShopInfoCardMoreClickListener(NewShopInfo_activity_ViewBinding binding, NewShopInfo_activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
