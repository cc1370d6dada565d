/*
 * Second load-more callback for ReserveActivity. It requests the next page for the current tabType
 * only while reserveHasMore is true.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReserveActivitySecondLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReserveActivity target;

    ReserveActivitySecondLoadMoreListener(ReserveActivity reserveActivity) {
        this.target = reserveActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("NINEEXERCISE", "requestSuccess: " + this.target.shopHasMore);
        if (this.target.reserveHasMore) {
            // The page is sent as its string form, so page 3 becomes "3". Advancing page is left
            // to the activity.
            this.target.presenter.getMyReservePage(this.target.tabType, "" + this.target.page);
        }
    }
}
