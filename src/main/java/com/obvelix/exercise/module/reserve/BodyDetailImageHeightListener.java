/*
 * Records ivBody's laid-out height into the activity's barHeight just before the image is first
 * drawn, and logs it together with barWidth.
 */
package com.obvelix.exercise.module.reserve;

import android.view.ViewTreeObserver;

import com.obvelix.exercise.utils.Logger;

class BodyDetailImageHeightListener implements ViewTreeObserver.OnPreDrawListener {
  final BodyDetailActivity activity;

  BodyDetailImageHeightListener(BodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onPreDraw() {
    // Unregistering first makes this a one-shot measurement, and returning true lets the frame
    // draw.
    activity.ivBody.getViewTreeObserver().removeOnPreDrawListener(this);
      activity.barHeight = activity.ivBody.getHeight();
      Logger.logText(activity.barWidth + "-----------ss-------" + activity.barHeight);
      return true;
  }
}
