/*
 * Counts down the resend button on the change-phone screen: each run shows the seconds left and
 * reposts itself one second later on the activity's handler, until countdown is zero and the
 * button is re-enabled.
 */
package com.obvelix.exercise.module.setting;

import android.os.Message;

class ChangePhoneCountdownRunnable implements Runnable {
    final ChangePhoneActivity activity;

    ChangePhoneCountdownRunnable(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdown > 0) {
            activity.tvResend.setEnabled(false);
            activity.tvResend.setText(activity.countdown + "秒后重发");
            activity.tvResend.setSelected(false);
            Message message = new Message();
            message.what = 123456;
            // Posting before decrementing means a start of 60 displays 60 down to 1; the run after
            // 1 reaches the else branch.
            activity.handler.postDelayed(this, 1000);
            activity.countdown--;
        } else {
            activity.tvResend.setEnabled(true);
            activity.tvResend.setText("重新发送");
            activity.tvResend.setSelected(true);
            // Reset so the next resend starts a fresh 60-second count.
            activity.countdown = 60;
        }
    }
}
