/*
 * Self-rescheduling countdown for the resend button. It runs on the activity's handler and shares
 * the activity's countdown counter.
 */
package com.obvelix.exercise.module.login;

import android.os.Message;

class AuthCodeCountdown implements Runnable {
    final AuthCodeActivity activity;

    AuthCodeCountdown(AuthCodeActivity activity) {
        this.activity = activity;
    }

    // Updates the resend button once per second until the countdown ends
    @Override
    public void run() {
        if (activity.countdown > 0) {
            activity.tvResend.setEnabled(false);
            activity.tvResend.setText(activity.countdown + "秒后重发");
            activity.tvResend.setSelected(false);
            Message msg = new Message();
            msg.what = 123456; //消息(一个整型值)
            // Reposting itself a second later drives the tick. Starting from 60, the button shows
            // 60, 59 … 1, and the 61st run takes the else branch and enables it again.
            activity.handler.postDelayed(this, 1000);
            activity.countdown--;
        } else {
            activity.tvResend.setEnabled(true);
            activity.tvResend.setText("重新获取验证码");
            activity.tvResend.setSelected(true);
            // Restoring 60 lets the next countdown start from the full value.
            activity.countdown = 60;
        }
    }
}
