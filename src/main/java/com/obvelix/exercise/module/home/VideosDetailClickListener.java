/*
 * Starts the training shown in the video detail fragment by passing its trainId, as an int, to the
 * presenter's beginTraining.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class VideosDetailClickListener implements android.view.View.OnClickListener {

	final VideosDetailFragment fragment;

	VideosDetailClickListener(VideosDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.presenter.beginTraining(Integer.valueOf(fragment.trainId).intValue());
	}
}
