/*
 * Passes clicks from one bound ShopInfoActivity view to the activity's shared click method, after
 * the debouncing base drops quick repeats.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that hands the clicked view to ShopInfoActivity.onViewClicked for
 * dispatch.
 */
class ShopInfoAssessClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoAssessClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several ShopInfo listeners call this one method, so the clicked view is what tells the
        // controls apart.
        this.activity.onViewClicked(view);
    }
}
