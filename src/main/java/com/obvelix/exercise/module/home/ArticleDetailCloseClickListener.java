/*
 * Closes the article detail screen by finishing the ActicleItemDetaActivity it holds whenever the
 * view it is attached to is clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ArticleDetailCloseClickListener implements View.OnClickListener {

  final ActicleItemDetaActivity activity;

  ArticleDetailCloseClickListener(ActicleItemDetaActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
