/*
 * Requests the next page of the fan or follow list, choosing the call by the activity's type.
 */
package com.obvelix.exercise.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FansLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final NewfansActivity activity;

    FansLoadMoreListener(NewfansActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; FollowListObserver lowers it again on failure.
        activity.page += 1;

        if (activity.type.equals("1")) {
            activity.requestFans(activity.page);
        } else {
            activity.requestFollows(activity.page);
        }
    }
}
