/*
 * Runs one deferred "load more" step for the review list. It stops the list's refresh indicator,
 * advances the activity's page counter, and asks the presenter for that page of shop, coach or
 * food-shop reviews depending on type.
 */
package com.obvelix.exercise.module.home;

class AssessListLoadMoreRunnable implements Runnable {

    final AssessListRefreshListener parent;

    AssessListLoadMoreRunnable(AssessListRefreshListener listRefreshListener) {
        this.parent = listRefreshListener;
    }

    @Override
    public void run() {
        parent.activity.listview.onRefreshComplete();
        // The page goes up before the request, so page 1 becomes a request for "2". For a type
        // other than "1", "2" or "3" no request is sent, but the page still advances.
        parent.activity.page++;
        if (parent.activity.type.equals("1")) {
            parent.activity.presenter.getShopAssess(parent.activity.shop, parent.activity.page + "");
        } else if (parent.activity.type.equals("2")) {
            parent.activity.presenter.getCoachAssess(parent.activity.aid, parent.activity.page + "");
        } else if (parent.activity.type.equals("3")) {
            parent.activity.presenter.getFoodShopAssess(parent.activity.shop, parent.activity.page + "");
        }
        // Cleared so AssessListRefreshListener.onPullUpToRefresh posts no further load until loaded is set true again.
        parent.activity.loaded = false;
    }
}
