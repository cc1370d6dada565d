/*
 * Opens the full-screen image viewer when a certificate image in New_CoachActivity's list is
 * tapped, passing every image path and the tapped position.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class ImagePreviewClickListener implements BaseQuickAdapter.OnItemClickListener {
	final New_CoachActivity activity;

	ImagePreviewClickListener(New_CoachActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A null or empty certList makes the tap do nothing.
		if (activity.certList != null && activity.certList.size() > 0) {
			String[] imgs = new String[activity.certList.size()];
			for (int i = 0; i < activity.certList.size(); i++) {
				Log.e("\\\\\\\\\\", "onItemClick: ===");
				imgs[i] = activity.certList.get(i);
			}
			Bundle bundle = new Bundle();
			// The position is sent as a string, so 2 becomes "2" and the receiving screen has to
			// read it with getString.
			bundle.putString("position", position + "");
			bundle.putStringArray("imgs", imgs);
			activity.launchActivityWithBundle(Action_BigImageViewActivity.class, bundle);
		}
	}

}
