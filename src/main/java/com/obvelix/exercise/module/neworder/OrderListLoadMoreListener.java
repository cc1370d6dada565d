/*
 * Paging callback from the adapter: while the activity reports more orders, it advances pageNo and
 * loads that page for the current role.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
	final NewOrderListActivity activity;
	OrderListLoadMoreListener(NewOrderListActivity act) {
		this.activity = act;
	}

	@Override
	public void onLoadMoreRequested() {
		Log.e("aaaaa", "onLoadMoreRequested: ");
		// When hasMore is false, no request is made and pageNo stays the same.
		if (activity.hasMore) {
			activity.pageNo++;
			activity.loadOrders(activity.isCoach, activity.pageNo);
		}
	}
}
