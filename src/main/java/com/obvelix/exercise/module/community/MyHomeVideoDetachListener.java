/*
 * Releases the IjkVideoView inside a row of CommunityMyHomePageFragment's RecyclerView as that row
 * detaches from the window, tearing down playback for rows that leave the list.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.videoplayer_library.player.IjkVideoView;
import com.obvelix.exercise.R;

class MyHomeVideoDetachListener implements RecyclerView
        .OnChildAttachStateChangeListener{

    MyHomeVideoDetachListener(CommunityMyHomePageFragment fragment)
    {
        this.fragment=fragment;
    }

    final CommunityMyHomePageFragment fragment;
    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        IjkVideoView player = view.findViewById(R.id.videoPlayer);
        // Rows without a videoPlayer view are skipped.
        if (player != null) {
            // A player in full-screen mode is not released, so playback continues while full
            // screen even if its row detaches.
            if (!player.isFullScreen()) {
                player.release();
            }
        }
    }
}
