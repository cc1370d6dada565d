/*
 * Handles a tap in NewOrderListActivity's time-slot dialog: it asks the presenter to reschedule
 * the pending order to the tapped slot's datetime, then closes the dialog.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.neworder.adapter.OrderUpdataTimeAdapter;

class TimeSlotItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final OrderUpdataTimeAdapter adapter;
	final NewOrderListActivity activity;

	TimeSlotItemClickListener(NewOrderListActivity act, OrderUpdataTimeAdapter adap) {
		this.activity = act;
		this.adapter = adap;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		Log.e("==", "onItemClick: ");
		// Tapping the already selected slot returns early and keeps the dialog open.
		if (adapter.getSelectedPosition() == i) {
			return;
		}
		// A pendingPosition of -1 means no order is waiting, so the dialog closes without a
		// request.
		if (activity.pendingPosition != -1) {
			activity.orderPresenter.rescheduleOrder(activity.orderListAdapter.getData().get(activity.pendingPosition).getId(), activity.timeList.get(i).getDatetime());
		}
		activity.timeDialog.dismiss();
	}
}
