package com.obvelix.exercise.module.setting;

import android.view.View;

class MyDataDismissListener implements View.OnClickListener {
	MyDataDismissListener(MyDataActivity activity) {
		this.activity = activity;
	}

	final MyDataActivity activity;

	@Override
	public void onClick(View v) {
		// The tip dialog is closed first, then the image permissions are requested.
		activity.tipDialog.dismiss();
		activity.requestImagePermissions();
	}
}
