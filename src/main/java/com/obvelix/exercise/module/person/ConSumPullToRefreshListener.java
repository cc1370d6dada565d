package com.obvelix.exercise.module.person;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh callbacks on the scroll view. Both wait 500 ms before calling doHttp.
 */
class ConSumPullToRefreshListener implements PullToRefreshBase.f_2<ScrollView> {
  final ConSumActivity activity;

  ConSumPullToRefreshListener(ConSumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PullToRefreshBase<ScrollView> refreshView) {
    Log.e("onPullUpToRefresh","onPullUpToRefresh: ====上拉刷新" + activity.requested);
    // The next page loads only while activity.requested is true. Otherwise the pull does nothing.
    if (activity.requested) {
      activity.newcfdFragFirPullscrollview.postDelayed(new Runnable() {
        @Override
        public void run() {
          // The page moves on inside the delayed task. For example, page 3 becomes 4, and "4" is
          // requested with flag 0.
          activity.currentPage++;
          Log.e("onPullUpToRefresh","onPullUpToRefresh: ====上拉刷新"+activity.currentPage);
          activity.doHttp(activity.currentPage+"",0);
        }
      }, 500);
    }
  }

  @Override
  public void b(PullToRefreshBase<ScrollView> refreshView) {
    activity.newcfdFragFirPullscrollview.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Starts again from page 1 with flag 1.
        activity.currentPage=1;
        activity.doHttp(activity.currentPage+"",1);
      }
    }, 500);
  }
}
