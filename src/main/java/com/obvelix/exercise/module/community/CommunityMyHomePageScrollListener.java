/*
 * Turns the home page's pull-to-refresh on only while the list's first laid-out child has not
 * scrolled above the top edge. A null or empty list counts as top 0, which keeps refresh on.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;

class CommunityMyHomePageScrollListener extends RecyclerView.OnScrollListener {

    final CommunityMyHomePageFragment fragment;

    CommunityMyHomePageScrollListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int viewTop = 0;
        if (recyclerView != null && recyclerView.getChildCount() != 0) {
            viewTop = recyclerView.getChildAt(0).getTop();
        }
        fragment.refreshLayout.setEnabled(viewTop >= 0);
    }
}
