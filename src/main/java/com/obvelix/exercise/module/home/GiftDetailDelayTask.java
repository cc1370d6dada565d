/*
 * Waits one second off the UI thread, then opens NewGiftDetailActivity with the chosen gift's
 * image URL, clears the guard flag and closes the gift activity.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;

import com.obvelix.exercise.utils.NetworkPhoneUtils;

class GiftDetailDelayTask implements Runnable {

	final GiftAnimationStartListener listener;

	GiftDetailDelayTask(GiftAnimationStartListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1000L);
			Bundle bundle = new Bundle();
			// selectedIndex counts from 1 and is shifted down by one, so selectedIndex 3 reads
			// lotteryGifts.get(2). A value of 0 gives index -1 and throws.
			bundle.putString("url", listener.activity.lotteryGifts.get(listener.activity.selectedIndex - 1).getImage());
			listener.activity.launchActivityWithBundle(NewGiftDetailActivity.class, bundle);
			// clears the flag set before this task was started
			NetworkPhoneUtils.cachedFlag(Boolean.valueOf(false));
			listener.activity.finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
