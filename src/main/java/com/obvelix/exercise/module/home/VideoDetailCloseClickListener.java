package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Close button for the video detail screen, which just finishes the activity.
 */
class VideoDetailCloseClickListener implements View.OnClickListener {

  final VideosDetailActivity activity;

  VideoDetailCloseClickListener(VideosDetailActivity paramVideosDetailActivity) {
    this.activity = paramVideosDetailActivity;
  }
  
  @Override
  public void onClick(View paramView) {
    this.activity.finish();
  }
}
