/*
 * Routes taps on a row's button_second to a confirmation dialog whose action type depends on the
 * order's state string and on whether the user is a coach.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.module.neworder.data.OrderItem;

class OrderListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	final NewOrderListActivity activity;

	OrderListChildClickListener(NewOrderListActivity act) {
		this.activity = act;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		String id = activity.orderListAdapter.getData().get(position).getId();
		switch (view.getId()) {
			case R.id.button_second:
				// State "0" shows type 0 only to a non-coach; state "1" shows type 1 to a coach
				// and type 2 to others; state "2" shows type 3 to everyone; any other state, or a
				// different child view, does nothing.
				if (activity.orderListAdapter.getData().get(position).getState().equals("0")) {
					if (!activity.isCoach) {
						activity.showCancelDialog(activity.activity, "取消预约", 0, id);
					}
				} else if (activity.orderListAdapter.getData().get(position).getState().equals("1")) {
					if (activity.isCoach) {
						activity.showCancelDialog(activity.activity, "同意预约", 1, id);
					} else {
						activity.showCancelDialog(activity.activity, "取消预约", 2, id);
					}
				} else if (activity.orderListAdapter.getData().get(position).getState().equals("2")) {
					activity.showCancelDialog(activity.activity, "课程完结", 3, id);
				}
				break;
			default:
				break;
		}
	}
}
