/*
 * Switches the time picker to today. It sets the adapter's currentDate to todayDate, colours the
 * today tab as active and the tomorrow tab as inactive, and reloads the wheel from firstTime.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.MyWheelView;

class TodayTabClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final TextView todayText;
    final View todayMark;
    final TextView tomorrowText;
    final View tomorrowMark;
    final MyWheelView wheel;

    TodayTabClickListener(ChatAdapter chatAdapter, TextView todayText, View todayMark, TextView tomorrowText, View tomorrowMark, MyWheelView wheel) {
        this.chatAdapter = chatAdapter;
        this.todayText = todayText;
        this.todayMark = todayMark;
        this.tomorrowText = tomorrowText;
        this.tomorrowMark = tomorrowMark;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        // Resetting currentDate to a plain date is needed because PopupConfirmListener appends the
        // picked time to it.
        chatAdapter.currentDate = chatAdapter.todayDate;
        todayText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.orangered));
        todayMark.setVisibility(View.VISIBLE);
        tomorrowText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.text_gray));
        tomorrowMark.setVisibility(View.GONE);
        // Passes the values of DateUtils.showLoading() and DateUtils.getCurrentMinute() parsed as
        // ints, with type "1", so today's wheel depends on the current clock; a non-numeric value
        // throws NumberFormatException.
        chatAdapter.loadWheelData(chatAdapter.firstTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheel);
    }
}
