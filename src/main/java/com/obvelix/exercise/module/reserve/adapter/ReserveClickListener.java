package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

/**
 * Opens the notice dialog with the adapter's context, whichever view was clicked.
 */
class ReserveClickListener implements View.OnClickListener {
    final MyReserveAdapter adapter;

    ReserveClickListener(MyReserveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MyReserveAdapter.showNoticeDialog(adapter.mContext);
    }
}
