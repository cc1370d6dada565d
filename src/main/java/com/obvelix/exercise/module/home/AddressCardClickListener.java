/*
 * When a card in the address screen's list is tapped, it packs that card with the activity's shop
 * name and shop id into a Bundle and opens PayActivity with it.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;

import com.obvelix.exercise.model.Card;

class AddressCardClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

	final AddRessActivity activity;

	AddressCardClickListener(AddRessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int i) {
		Bundle bundle = new Bundle();
		// The adapter's item at the tapped position must be a Card, or this cast throws
		// ClassCastException.
		bundle.putSerializable("card", (Card) adapter.getData().get(i));
		bundle.putString("shopname", activity.shopName);
		bundle.putInt("shopid", activity.shopId);
		activity.launchActivityWithBundle(com.obvelix.exercise.module.buy.PayActivity.class, bundle);
	}
}
