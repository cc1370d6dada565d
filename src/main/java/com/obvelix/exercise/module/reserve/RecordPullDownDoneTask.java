package com.obvelix.exercise.module.reserve;

/**
 * Pull-down only calls rvSport.onRefreshComplete(); no data is reloaded.
 */
class RecordPullDownDoneTask implements Runnable {
  final RecordRefreshListener owner;

  RecordPullDownDoneTask(RecordRefreshListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.activity.rvSport.onRefreshComplete();
  }
}
