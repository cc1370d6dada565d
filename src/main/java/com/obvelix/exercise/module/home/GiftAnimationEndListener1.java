/*
 * When the animation it listens to ends, calls the activity's flipCards with iv1 and lin1, so that
 * flip starts only after the animation finishes.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftAnimationEndListener1 extends AnimatorListenerAdapter {
  final NewGiftActivity1 activity;
  
  GiftAnimationEndListener1(NewGiftActivity1 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.activity.flipCards(this.activity.iv1, this.activity.lin1);
  }
}
