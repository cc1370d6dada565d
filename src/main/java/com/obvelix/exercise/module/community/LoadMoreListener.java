/*
 * Moves paging forward when the adapter asks for more: page 3 becomes lastPage 3 and page 4, and
 * then the fragment requests data.
 */
package com.obvelix.exercise.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final CommunityMyHomePageFragment fragment;

    LoadMoreListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.lastPage = fragment.page;
        fragment.page++;
        fragment.requestData();
    }
}
