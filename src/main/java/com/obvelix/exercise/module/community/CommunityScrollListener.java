/*
 * Scroll callback for the community list that, on each scroll event, reads the top offset of the
 * first visible child.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommunityScrollListener extends RecyclerView.OnScrollListener {

    final NewCommunityFragment fragment;

    CommunityScrollListener(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onScrolled(RecyclerView recycler, int dx, int dy) {
        // The guard skips a null or empty list, where getChildAt(0) would return null.
        if (recycler != null && recycler.getChildCount() != 0) {
            View view = recycler.getChildAt(0);
            int top = view.getTop();
        }
    }
}
