/*
 * Turns RestaurantFragment's pull-to-refresh on only while its list is scrolled to the top, so a
 * swipe down in the middle of the list scrolls instead.
 */
package com.obvelix.exercise.module.food;

import android.support.v7.widget.RecyclerView;

class RestaurantScrollListener extends RecyclerView.OnScrollListener {
    final RestaurantFragment fragment;

    RestaurantScrollListener(RestaurantFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The first attached child's top turns negative once it scrolls partly out of view. An
        // empty or null list is treated as being at the top.
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        fragment.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
    }
}
