/*
 * After the gift animation ends, starts a background thread that opens the gift detail screen. A
 * flag held through NetworkPhoneUtils.cachedFlag guards the start.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obvelix.exercise.utils.NetworkPhoneUtils;

class GiftAnimationStartListener extends AnimatorListenerAdapter {

	final NewGiftActivity1 activity;

	GiftAnimationStartListener(NewGiftActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// the flag keeps the delayed task from being started twice
		if (!NetworkPhoneUtils.cachedFlag((Boolean) null)) {
			NetworkPhoneUtils.cachedFlag(Boolean.valueOf(true));
			(new Thread(new GiftDetailDelayTask(this))).start();
		}
	}
}
