/*
 * When the list asks for more rows, the activity's current page is requested from the presenter
 * only if hasMore is set; otherwise nothing is fetched.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BodyTestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final BodyTestActivity activity;

  BodyTestLoadMoreListener(BodyTestActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMoreRequested() {
    Log.e("aaaaa", "onLoadMoreRequested: ");
      if (activity.hasMore) {
        activity.presenter.getTestDataPage(activity.page);
      }
  }
}
