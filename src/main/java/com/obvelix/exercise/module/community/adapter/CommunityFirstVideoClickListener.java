/*
 * Forwards a click on a video item's play control to the IjkVideoView itself, so that view's own
 * click handling decides what happens next.
 */
package com.obvelix.exercise.module.community.adapter;

import android.view.View;

import com.example.videoplayer_library.player.IjkVideoView;

class CommunityFirstVideoClickListener
    implements View.OnClickListener {
  final CommunityFirstAdapter adapter;
  final IjkVideoView view;

  CommunityFirstVideoClickListener(final CommunityFirstAdapter adapter, final IjkVideoView view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onClick(final View v) {
    this.view.performClick();
  }
}
