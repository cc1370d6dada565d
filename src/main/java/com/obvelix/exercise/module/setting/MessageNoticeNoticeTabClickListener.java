/*
 * Debounced click listener for the notice tab. doClick hands the view to the activity's OnClick,
 * the same method the message tab listener calls, so OnClick receives both tabs' views.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageNoticeNoticeTabClickListener extends DebouncingOnClickListener {
    final MessageNoticeActivity_ViewBinding binding;
    final MessageNoticeActivity activity;

    MessageNoticeNoticeTabClickListener(MessageNoticeActivity_ViewBinding binding, MessageNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
