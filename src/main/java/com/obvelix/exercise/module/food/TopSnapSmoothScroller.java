/*
 * Smooth scroller for category taps that brings the target food to the top of the goods list. When
 * the scroll stops, it hands category syncing back to ShopDetailScrollListener.
 */
package com.obvelix.exercise.module.food;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

class TopSnapSmoothScroller extends LinearSmoothScroller {
    final ShopCategoryClickListener listener;

    TopSnapSmoothScroller(ShopCategoryClickListener shopCategoryClickListener, Context context) {
        super(context);
        this.listener = shopCategoryClickListener;
    }

    // -1 snaps the target item to the start of the list
    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return -1;
    }

    /**
     * Clearing loaded on stop lets ShopDetailScrollListener resume syncing the category highlight
     * on later scroll steps.
     */
    @Override
    protected void onStop() {
        this.listener.fragment.loaded = false;
    }
}
