/*
 * Forwards a click on a grid cell to the image adapter's listener with the position fixed when the
 * cell was bound.
 */
package com.obvelix.exercise.module.album.adapter;

import android.view.View;

class GridItemClickListener implements View.OnClickListener {
    final ImageAdapter adapter;
    final int position;

    GridItemClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time and must already be set through
        // setOnItemClickListener.
        adapter.listener.onItemClick(position);
    }
}
