/*
 * Click listener for NewOrderListActivity whose onClick only dismisses the Dialog supplied at
 * construction, leaving the order list and presenters untouched.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.view.View;

class OrderListDismissDialogListener implements View.OnClickListener {
	final Dialog dialog;
	final NewOrderListActivity activity;
	OrderListDismissDialogListener(NewOrderListActivity act, Dialog dia) {
		this.activity = act;
		this.dialog = dia;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
