package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Both pull directions wait 500 ms on rvSport before acting. a() posts the page-load task; b()
 * posts the task that only calls h().
 */
class RecordRefreshListener implements PullToRefreshBase.f_2<ListView> {
  final RecordActivity activity;

  RecordRefreshListener(RecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(PullToRefreshBase<ListView> refreshView) {
    Log.e("onPullUpToRefresh", "onPullUpToRefresh: ====上拉刷新");
    activity.rvSport.postDelayed(new RecordPullUpLoadTask(this), 500);
  }

  @Override
  public void b(PullToRefreshBase<ListView> refreshView) {
    activity.rvSport.postDelayed(new RecordPullDownDoneTask(this), 500);
  }
}
