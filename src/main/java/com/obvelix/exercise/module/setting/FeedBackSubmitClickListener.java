/*
 * Submits the feedback text through the activity's presenter when the user taps submit, or shows a
 * prompt toast when StringUtils.isBlank reports the field blank.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class FeedBackSubmitClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read again for the submit call after this check; this listener has no
        // debounce, so every tap that passes the check submits once more.
        if (!StringUtils.isBlank((CharSequence) activity.etFeedbackContent.getText().toString())) {
            activity.presenter.submitFeedback(activity.etFeedbackContent.getText().toString());
        } else {
            ToastUtils.showToast(activity.activity, "请输入您的意见反馈！");
        }
    }
}
