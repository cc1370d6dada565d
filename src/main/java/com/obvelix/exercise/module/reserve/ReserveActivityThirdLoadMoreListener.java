/*
 * Third load-more callback for ReserveActivity. It asks the presenter for the current tabType's
 * next page only while ptcpHasMore is true.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReserveActivityThirdLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ReserveActivity target;

    ReserveActivityThirdLoadMoreListener(ReserveActivity reserveActivity) {
        this.target = reserveActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.e("NINEEXERCISE", "requestSuccess: " + this.target.shopHasMore);
        if (this.target.ptcpHasMore) {
            // The request uses the activity's page as a string, so page 4 is sent as "4". This
            // listener leaves page unchanged.
            this.target.presenter.getMyReservePage(this.target.tabType, "" + this.target.page);
        }
    }
}
