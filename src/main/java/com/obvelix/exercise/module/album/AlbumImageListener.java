/*
 * Turns a grid tap into a crop request using the activity's current images list, so the position
 * must index the same list the adapter is showing.
 */
package com.obvelix.exercise.module.album;

import android.net.Uri;

import com.obvelix.exercise.module.album.adapter.ImageAdapter;

class AlbumImageListener implements ImageAdapter.OnItemClickListener {
    final AlbumActivity activity;

    AlbumImageListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.selectedUri = Uri.parse("file://" + activity.images.get(position).getImagePath());
        activity.startCrop(activity.selectedUri);
    }

}
