/*
 * Dismisses the scan dialog, then asks the scan presenter to open the door with the activity's
 * scanData and sign and the id of the first card in the list.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.model.OpenDoorCard;

import java.util.List;

class ScanOpenDoorClickListener implements android.view.View.OnClickListener {

	final ScanActivity activity;
	final List cards;

	ScanOpenDoorClickListener(ScanActivity activity, List cards) {
		this.activity = activity;
		this.cards = cards;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		// Only cards.get(0) is used, so the list must be non-empty and its first element an
		// OpenDoorCard.
		activity.scanPresenter.openDoor(activity.scanData, activity.sign, ((OpenDoorCard) cards.get(0)).getCard_id());
	}
}
