/*
 * Enables pull-to-refresh on the post detail only while the list's first laid-out child has not
 * scrolled above the top. A null or empty list counts as being at the top.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;

/**
 * 帖子详情
 * 刷新监听
 */
class PostDetailScrollListener extends RecyclerView.OnScrollListener {

    final PostDetailFragment fragment;

    PostDetailScrollListener(PostDetailFragment fragment) {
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
