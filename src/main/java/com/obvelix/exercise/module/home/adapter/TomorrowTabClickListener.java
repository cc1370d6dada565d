/*
 * Switches the time picker to tomorrow. It sets currentDate to tomorrowDate, swaps the tab colours
 * and underline marks, and reloads the wheel from secondTime.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.MyWheelView;

class TomorrowTabClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final TextView tomorrowText;
    final View tomorrowMark;
    final TextView todayText;
    final View todayMark;
    final MyWheelView wheel;

    TomorrowTabClickListener(ChatAdapter chatAdapter, TextView tomorrowText, View tomorrowMark, TextView todayText, View todayMark, MyWheelView wheel) {
        this.chatAdapter = chatAdapter;
        this.tomorrowText = tomorrowText;
        this.tomorrowMark = tomorrowMark;
        this.todayText = todayText;
        this.todayMark = todayMark;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        // Resetting currentDate to a plain date is needed because PopupConfirmListener appends the
        // chosen time to it on confirm.
        chatAdapter.currentDate = chatAdapter.tomorrowDate;
        tomorrowText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.orangered));
        tomorrowMark.setVisibility(View.VISIBLE);
        todayText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.text_gray));
        todayMark.setVisibility(View.GONE);
        // Fixed arguments 10 and 0 with type "2" make tomorrow's wheel independent of the current
        // clock, unlike the today tab, which passes values read from DateUtils.
        chatAdapter.loadWheelData(chatAdapter.secondTime, 10, 0, "2", wheel);
    }
}
