/*
 * Advances the community list by one page when the adapter asks for more rows.
 */
package com.obvelix.exercise.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommunityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final NewCommunityFragment fragment;

    CommunityLoadMoreListener(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // previousPage keeps the page from before the step; for example, page 3 becomes previous
        // while page turns to 4.
        fragment.previousPage = fragment.page;
        fragment.page += 1;
        fragment.requestData();
    }
}
