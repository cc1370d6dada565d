/*
 * Releases a row's video player when the row is detached from the RecyclerView's window.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.videoplayer_library.player.IjkVideoView;
import com.obvelix.exercise.R;

class VideoDetachListener implements RecyclerView.OnChildAttachStateChangeListener {

    final NewCommunityFragment fragment;

    VideoDetachListener(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Rows without a videoPlayer view are skipped, and a player in full screen is kept
        // running.
        IjkVideoView videoView = view.findViewById(R.id.videoPlayer);
        if (videoView != null && !videoView.isFullScreen()) {
            videoView.release();
        }
    }
}
