/*
 * Load-more callback that asks the fragment's presenter for a reserve page while hasMoreTop2 is
 * set.
 */
package com.obvelix.exercise.module.customer;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LessonReservePTCPLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LessonReserveFragment fragment;

    LessonReservePTCPLoadMoreListener(LessonReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Logged at error level before the check, so it appears even when no page is fetched.
        Log.e("NINEEXERCISE", "requestSuccess: " + fragment.hasMoreTop2);
        // Same request as LessonReserveRegularLoadMoreListener but gated by hasMoreTop2; both share
        // tabType and pageIndex.
        if (fragment.hasMoreTop2){
            fragment.presenter.fetchReservePage(fragment.tabType, "" + fragment.pageIndex);
        }
    }
}
