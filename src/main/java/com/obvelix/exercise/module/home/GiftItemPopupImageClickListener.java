/*
 * Closes the gift item popup when its image is clicked. It first resets the window dimming through
 * WindowUtils on the activity's activity field.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class GiftItemPopupImageClickListener implements android.view.View.OnClickListener {

	final NewGiftActivity1 activity;
	final PopupWindow window;

	GiftItemPopupImageClickListener(NewGiftActivity1 activity, PopupWindow window) {
		this.activity = activity;
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		WindowUtils.resetWindowDim(activity.activity);
		window.dismiss();
	}
}
