/*
 * Load-more callback for the fragment's regular list that requests another reserve page for the
 * current tabType through the fragment's presenter.
 */
package com.obvelix.exercise.module.customer;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LessonReserveRegularLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LessonReserveFragment fragment;

    LessonReserveRegularLoadMoreListener(LessonReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Written before the check, so a log line appears even when nothing is requested.
        Log.e("NINEEXERCISE", "requestSuccess: " + fragment.hasMoreTop1);
        // Gated by hasMoreTop1; pageIndex is sent as a string and not advanced here.
        if (fragment.hasMoreTop1) {
            fragment.presenter.fetchReservePage(fragment.tabType, "" + fragment.pageIndex);
        }
    }
}
