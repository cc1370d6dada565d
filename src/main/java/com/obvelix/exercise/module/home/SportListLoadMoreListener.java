/*
 * Asks the presenter for more articles when the list requests its next load, but only while the
 * activity's hasMore flag is true.
 */
package com.obvelix.exercise.module.home;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SportListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

  final SportListActivity activity;

  SportListLoadMoreListener(SportListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onLoadMoreRequested() {
    Log.e("NINEEXERCISE", "requestSuccess: " + this.activity.hasMore);
    if (this.activity.hasMore) {
      // type "1" requests "article1" and any other type requests "article2", both with the
      // activity's current page, which this listener does not advance.
      if (this.activity.type.equals("1")) {
        this.activity.presenter.getArticleItem("article1", this.activity.page);
        return;
      }
      this.activity.presenter.getArticleItem("article2", this.activity.page);
    }
  }
}
