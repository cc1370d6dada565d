package com.obvelix.exercise.module.home;

import android.view.View;

class AddressSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

	final AddRessActivity activity;

	AddressSpinnerListener(AddRessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
		// A null or empty filter result leaves the adapter showing its previous cards, though
		// pendingCards still holds that result.
		activity.pendingCards = activity.cardAdapter.filterCards(i, activity.cards);
		if (activity.pendingCards != null && activity.pendingCards.size() != 0) {
			activity.cardAdapter.replaceData(activity.pendingCards);
		}
	}

	@Override
	public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

	}
}
