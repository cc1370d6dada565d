/*
 * When the scan popup is dismissed, restores the activity window's full opacity, adds
 * FLAG_DIM_BEHIND to it and finishes the scan activity.
 */
package com.obvelix.exercise.module.home;

import android.view.WindowManager;

class ScanPopupDismissListener implements android.widget.PopupWindow.OnDismissListener {

	final ScanActivity activity;

	ScanPopupDismissListener(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Changes to the attributes from getAttributes take effect only once they are passed back
		// through setAttributes.
		WindowManager.LayoutParams lp = activity.activity.getWindow().getAttributes();
		lp.alpha = 1f;
		activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.activity.getWindow().setAttributes(lp);
		activity.popupWindow.dismiss();
		activity.finish();
	}
}
