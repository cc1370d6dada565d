/*
 * Chains a flip onto an animation: when that animation ends, the activity's flipCards runs with
 * iv2 and lin2 as its two views.
 */
package com.obvelix.exercise.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GiftAnimationEndListener2 extends AnimatorListenerAdapter {
  final NewGiftActivity1 activity;

  GiftAnimationEndListener2(NewGiftActivity1 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.activity.flipCards(this.activity.iv2, this.activity.lin2);
  }
}
