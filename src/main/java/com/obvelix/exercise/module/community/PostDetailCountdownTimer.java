/*
 * Does nothing on each tick. When it finishes, it sets the post detail list's background to the
 * clean colour, while PostDetailDismissListener sets it to colorAppleGray.
 */
package com.obvelix.exercise.module.community;

import android.os.CountDownTimer;

import com.obvelix.exercise.R;

/**
 * 倒计时结束后恢复列表背景色
 */
class PostDetailCountdownTimer extends CountDownTimer {

    final PostDetailFragment fragment;

    PostDetailCountdownTimer(PostDetailFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // getResources needs the fragment to still be attached when the timer ends.
        fragment.recyclerView.setBackgroundColor(fragment.getResources().getColor(R.color.clean));
    }
}
