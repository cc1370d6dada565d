/*
 * Forwards a tap on a notification row's play button to that row's IjkVideoView, so the video
 * view's own click handling runs.
 */
package com.obvelix.exercise.module.community.adapter;

import android.view.View;

import com.example.videoplayer_library.player.IjkVideoView;

class NewCommVideoClickListener
    implements View.OnClickListener {
  final NewCommMeesageAdapter adapter;
  final IjkVideoView view;

  NewCommVideoClickListener(final NewCommMeesageAdapter adapter, final IjkVideoView view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onClick(final View v) {
    this.view.performClick();
  }
}
