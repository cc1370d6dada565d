/*
 * Closes the article share dialog, restores the window's full opacity and shares the article's
 * link, title and image through shareUtils.
 */
package com.obvelix.exercise.module.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

class ArticleShareWeChatMomentsClickListener implements android.view.View.OnClickListener {

	final ActicleItemDetaActivity activity;
	final Dialog dialog;

	ArticleShareWeChatMomentsClickListener(ActicleItemDetaActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// An alpha of 1 makes the activity window fully opaque again before the share starts.
		lp.alpha = 1f;
		activity.getWindow().setAttributes(lp);
		// Reads the activity's current url, title and img, so these must be set before the dialog
		// can be clicked.
		activity.shareUtils.shareWeb(
				activity,
				activity.url,
				activity.title,
				activity.img,
				"",
				1);
	}
}
