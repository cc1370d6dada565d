/*
 * Finishes VideosDetailActivity when the view it is attached to is clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class VideoDetailCloseClickListener implements View.OnClickListener {

  final VideosDetailActivity activity;

  VideoDetailCloseClickListener(VideosDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
