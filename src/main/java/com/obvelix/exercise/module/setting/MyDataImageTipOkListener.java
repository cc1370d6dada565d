/*
 * Handles the OK button of the activity's tip dialog by closing the dialog and then starting the
 * image permission request.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class MyDataImageTipOkListener implements View.OnClickListener {
	MyDataImageTipOkListener(MyDataActivity activity) {
		this.activity = activity;
	}

	final MyDataActivity activity;

	@Override
	public void onClick(View v) {
		activity.tipDialog.dismiss();
		activity.requestImagePermissions();
	}
}
