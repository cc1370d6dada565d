/*
 * Captures tvLow's width into the activity's barWidth on the first pre-draw pass, once layout has
 * sized it, and logs it with barHeight.
 */
package com.obvelix.exercise.module.reserve;

import android.view.ViewTreeObserver;

import com.obvelix.exercise.utils.Logger;

class BodyDetailWidthListener implements ViewTreeObserver.OnPreDrawListener {
  final BodyDetailActivity activity;

  BodyDetailWidthListener(BodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onPreDraw() {
    // Removing the listener right away means the width is read only once, and returning true keeps
    // this frame drawing.
    activity.tvLow.getViewTreeObserver().removeOnPreDrawListener(this);
          activity.barWidth = activity.tvLow.getWidth();
          Logger.logText(activity.barWidth + "-----------ss---ss----" + activity.barHeight);
          return true;
  }
}
