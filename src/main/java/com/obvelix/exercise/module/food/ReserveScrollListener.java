/*
 * Turns the reservation list's pull-to-refresh on only while the list is scrolled to its top, so
 * swiping down inside a scrolled list scrolls rather than refreshes.
 */
package com.obvelix.exercise.module.food;

import android.support.v7.widget.RecyclerView;

class ReserveScrollListener extends RecyclerView.OnScrollListener {
    final MyFoodReserveListFragment fragment;

    ReserveScrollListener(MyFoodReserveListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A negative top on the first attached child means it is partly scrolled off. A null or
        // empty list counts as being at the top.
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        fragment.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
    }
}
