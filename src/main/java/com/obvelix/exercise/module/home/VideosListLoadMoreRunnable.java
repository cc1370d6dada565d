/*
 * Runs after a pull-up on the videos list. It ends the refresh indicator, advances the current
 * category's page, requests that page from the presenter, then clears loaded.
 */
package com.obvelix.exercise.module.home;

class VideosListLoadMoreRunnable implements Runnable {

    final VideosListRefreshListener owner;

    VideosListLoadMoreRunnable(VideosListRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.listview.onRefreshComplete();
        // Each category has its own counter. For example, fatLossPage 1 becomes 2 and "2" is
        // requested. A category matching none of the three requests nothing.
        if (owner.activity.category.equals("减脂")) {
            owner.activity.fatLossPage++;
            owner.activity.presenter.getActionGroupComb(owner.activity.category, owner.activity.fatLossPage + "");
        } else if (owner.activity.category.equals("增肌")) {
            owner.activity.musclePage++;
            owner.activity.presenter.getActionGroupComb(owner.activity.category, owner.activity.musclePage + "");
        } else if (owner.activity.category.equals("塑形")) {
            owner.activity.shapePage++;
            owner.activity.presenter.getActionGroupComb(owner.activity.category, owner.activity.shapePage + "");
        }

        // loaded is cleared even when nothing was requested, so later pull-ups are ignored until
        // something sets it true again.
        owner.activity.loaded = false;
    }
}
