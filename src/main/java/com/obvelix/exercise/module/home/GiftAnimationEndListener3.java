/*
 * When the bound animation ends, flips the third card by passing the activity's iv3 view and lin3
 * layout to NewGiftActivity1.flipCards.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftAnimationEndListener3 extends AnimatorListenerAdapter {

	final NewGiftActivity1 activity;

	GiftAnimationEndListener3(NewGiftActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		activity.flipCards(activity.iv3, activity.lin3);
	}
}
