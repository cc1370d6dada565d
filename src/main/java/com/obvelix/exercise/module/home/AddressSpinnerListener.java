/*
 * Filters the address screen's cards again each time the spinner selection changes, and puts the
 * result into the card adapter.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class AddressSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

	final AddRessActivity activity;

	AddressSpinnerListener(AddRessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
		// A null or empty filter result leaves the adapter showing no cards.
		activity.pendingCards = activity.cardAdapter.filterCards(i, activity.cards);
		if (activity.pendingCards != null) {
			activity.cardAdapter.replaceData(activity.pendingCards);
		} else {
			activity.cardAdapter.replaceData(new java.util.ArrayList<>());
		}
	}

	@Override
	public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

	}
}
