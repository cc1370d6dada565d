/*
 * Dismisses the scan activity's dialog and then finishes the activity when the view is clicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ScanOpenDoorCancelClickListener implements android.view.View.OnClickListener {

	final ScanActivity activity;

	ScanOpenDoorCancelClickListener(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dialog.dismiss();
		activity.finish();
	}
}
