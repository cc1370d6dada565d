/*
 * Handles a tap in the card picker: it stores the chosen card id on the activity, marks that row
 * as selected, shows the card name in tvHint and closes cardDialog.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.neworder.adapter.MakeOrderCardAdapter;

class CardSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final MakeOrderCardAdapter adapter;
	final OrderMakeActivity activity;
	CardSelectItemClickListener(OrderMakeActivity act, MakeOrderCardAdapter adap) {
		this.activity = act;
		this.adapter = adap;
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		Log.e("==", "onItemClick: ");
		// Tapping the row that is already selected returns early, so the dialog stays open and
		// nothing is rewritten.
		if (adapter.getSelectedPosition() == i) {
			return;
		}
		// Position i indexes activity.cardList, so that list must match the adapter's row order;
		// appending an empty string turns an id of 12 into "12".
		activity.cardId = activity.cardList.get(i).getCard_id() + "";
		adapter.setSelectedPosition(i);
		activity.tvHint.setText(activity.cardList.get(i).getCard_name());
		activity.cardDialog.dismiss();
	}
}
