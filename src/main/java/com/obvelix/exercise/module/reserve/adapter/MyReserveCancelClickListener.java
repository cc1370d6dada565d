/*
 * Click handler that opens MyReserveAdapter's static notice dialog with the context held by the
 * given adapter.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;

class MyReserveCancelClickListener implements View.OnClickListener {
    final MyReserveAdapter adapter;

    MyReserveCancelClickListener(MyReserveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MyReserveAdapter.showNoticeDialog(adapter.mContext);
    }
}
