/*
 * Forwards a click on a bucket row to the adapter's listener with the row number fixed when the
 * view was bound, where row 0 is the "all" row.
 */
package com.obvelix.exercise.module.album.adapter;

import android.view.View;

class BucketClickListener implements View.OnClickListener {
    final BucketAdapter adapter;
    final int position;

    BucketClickListener(BucketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it must have been set on the adapter by then.
        adapter.listener.onBucketClick(position);
    }
}
