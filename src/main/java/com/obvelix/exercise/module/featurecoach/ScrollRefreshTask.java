/*
 * Ends the pull-to-refresh on the activity's scroll view, reaching it through the listener that
 * scheduled this task.
 */
package com.obvelix.exercise.module.featurecoach;

class ScrollRefreshTask implements Runnable {
  final CashDetailRefreshListener owner;

  ScrollRefreshTask(CashDetailRefreshListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.scrollview2.onRefreshComplete();
  }
}
