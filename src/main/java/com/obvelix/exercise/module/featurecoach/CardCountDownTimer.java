/*
 * Waits out the given time with no per-tick work, then asks the activity's presenter to query the
 * order once more.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.CountDownTimer;

class CardCountDownTimer extends CountDownTimer {
  final CoachOpenCardActivity activity;

  CardCountDownTimer(CoachOpenCardActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    // Skipped once opening has succeeded or while activity.activity is null.
    if (!activity.openSuccess&&activity.activity!=null) {
      activity.presenter.queryOrder(activity.orderNum);
    }
  }
}
