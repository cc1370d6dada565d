/*
 * Runs when a pull-up on the record list has settled. It first ends the refresh animation, then
 * advances one page counter and asks the record presenter for that page. recordType decides which
 * counter and which list are used.
 */
package com.obvelix.exercise.module.reserve;

import com.obvelix.exercise.utils.StringUtils;

class RecordPullUpLoadTask implements Runnable {
  final RecordRefreshListener owner;

  RecordPullUpLoadTask(RecordRefreshListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.activity.rvSport.onRefreshComplete();
    // A blank recordType pages the general list through page. "0" pages the first child through
    // page0. Any other value pages the second child through page1, so children needs two entries
    // then. For example, page1 at 2 becomes 3 and "3" is sent.
    if (!StringUtils.isBlank(this.owner.activity.recordType)) {
      if (this.owner.activity.recordType.equals("0")) {
        this.owner.activity.page0++;
        this.owner.activity.recordPresenter.loadChildRecords(this.owner.activity.page0 + "",
                this.owner.activity.children.get(0).getAid());
      } else {
        this.owner.activity.page1++;
        this.owner.activity.recordPresenter.loadChildRecords(this.owner.activity.page1 + "",
                this.owner.activity.children.get(1).getAid());
      }
    } else {
      this.owner.activity.page++;
      this.owner.activity.recordPresenter.loadRecords(this.owner.activity.page);
    }
    this.owner.activity.responded = false;
  }
}
