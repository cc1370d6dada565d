package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Both pull directions wait 500 ms on rvSport before acting. onPullUpToRefresh() posts the page-load task; onPullDownToRefresh()
 * posts the task that only calls onRefreshComplete().
 */
class RecordRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final RecordActivity activity;

  RecordRefreshListener(RecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    Log.e("onPullUpToRefresh", "onPullUpToRefresh: ====上拉刷新");
    activity.rvSport.postDelayed(new RecordPullUpLoadTask(this), 500);
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    activity.rvSport.postDelayed(new RecordPullDownDoneTask(this), 500);
  }
}
