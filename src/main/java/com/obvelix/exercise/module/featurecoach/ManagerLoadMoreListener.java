package com.obvelix.exercise.module.featurecoach;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Asks for the next page; nextPage keeps the current one so a failed request (onProgress) goes
 * back to it.
 */
class ManagerLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ManagerOpenCardRecordActivity activity;

    ManagerLoadMoreListener(ManagerOpenCardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.nextPage = activity.page;
        activity.page++;
        activity.requestPage();
    }
}
