/*
 * Loads the next comment page when the list reaches its end, saving the old page in lastPage
 * first, so page 3 becomes 4 with lastPage 3.
 */
package com.obvelix.exercise.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PostDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PostDetailFragment fragment;
    PostDetailLoadMoreListener(PostDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onLoadMoreRequested() {
        fragment.lastPage = fragment.page;
        fragment.page = fragment.page + 1;
        fragment.loadComments();
    }
}
