package com.obvelix.exercise.module.featurecoach;

import android.support.v7.widget.RecyclerView;

/**
 * Pull-to-refresh only works while the list is scrolled to its top.
 */
class ManagerScrollListener extends RecyclerView.OnScrollListener {
    final ManagerOpenCardRecordActivity activity;

    ManagerScrollListener(ManagerOpenCardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
    }
}
