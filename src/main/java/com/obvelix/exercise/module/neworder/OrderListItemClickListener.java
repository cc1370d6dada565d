/*
 * Opens OrderListDetailActivity for a tapped order row, passing the order item, the activity's
 * serverTime and its coach flag as extras.
 */
package com.obvelix.exercise.module.neworder;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final NewOrderListActivity activity;
	OrderListItemClickListener(NewOrderListActivity act) {
		this.activity = act;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		Intent intent = new Intent(activity.activity, OrderListDetailActivity.class);
		// The row is looked up in the adapter's current data by position i at tap time.
		intent.putExtra("bean", activity.orderListAdapter.getData().get(i));
		intent.putExtra("time", activity.serverTime);
		intent.putExtra("iscoach",activity.isCoach);
		activity.startActivity(intent);
	}
}
