/*
 * Adapts the adapter's row-click callback to the popup, passing the clicked position unchanged to
 * the popup's bucket-selected listener.
 */
package com.obvelix.exercise.widget;

import com.obvelix.exercise.module.album.adapter.BucketAdapter;

class BucketSelectForwarder implements BucketAdapter.OnBucketClickListener {

    final BucketPopupWindow popup;

    BucketSelectForwarder(BucketPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onBucketClick(int position) {
        popup.listener.onBucketSelected(position);
    }
}
