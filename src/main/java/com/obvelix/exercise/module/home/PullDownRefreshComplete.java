package com.obvelix.exercise.module.home;

/**
 * Posted 500 ms after a pull-down; it only calls onRefreshComplete() on the list and loads nothing.
 */
class PullDownRefreshComplete implements Runnable {

    final VideosListRefreshListener owner;

    PullDownRefreshComplete(VideosListRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.listview.onRefreshComplete();
    }
}
