/*
 * Load-more callback for ReserveActivity's list. It requests the next page of reservations for the
 * current tabType, but only while shopHasMore is true.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReserveActivityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReserveActivity target;

    ReserveActivityLoadMoreListener(ReserveActivity reserveActivity) {
        this.target = reserveActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("NINEEXERCISE", "requestSuccess: " + this.target.shopHasMore);
        if (this.target.shopHasMore) {
            // The page is sent as a string built by concatenation, so page 2 becomes "2". This
            // listener never advances page itself.
            this.target.presenter.getMyReservePage(this.target.tabType, "" + this.target.page);
        }
    }
}
