/*
 * Confirm button of an order action dialog: it closes the dialog, then sends the stored order id
 * to the presenter call that actionType selects.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class OrderListActionDialogListener implements View.OnClickListener {

	final NewOrderListActivity activity;
	final Dialog dialog;
	final int actionType;
	final String id;

	OrderListActionDialogListener(NewOrderListActivity activity, Dialog dialog, int actionType, String id) {
		this.activity = activity;
		this.dialog = dialog;
		this.actionType = actionType;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Types 0, 2, 6 and 7 call coachCancelReserve; 1 calls coachAgree, 3 reserveEnd, 4
		// payPresenter.buyCardAgain, 5 getCanReserveTime; any other value only dismisses the
		// dialog.
		if (actionType == 0) {
			activity.orderPresenter.coachCancelReserve(id);
		} else if (actionType == 1) {
			//同意预约
			activity.orderPresenter.coachAgree(id);
		} else if (actionType == 2) {
			//取消预约
			activity.orderPresenter.coachCancelReserve(id);
		} else if (actionType == 3) {
			//课程完结
			activity.orderPresenter.reserveEnd(id);
		} else if (actionType == 4) {
			activity.payPresenter.buyCardAgain(id);
		} else if (actionType == 5) {
			activity.orderPresenter.getCanReserveTime(id);
		} else if (actionType == 6) {
			activity.orderPresenter.coachCancelReserve(id);
		} else if (actionType == 7) {
			activity.orderPresenter.coachCancelReserve(id);
		}
	}
}
