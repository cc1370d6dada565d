package com.obvelix.exercise.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.MyWheelView;

/**
 * Tab listener: makes today the current date, highlights this tab and refills the wheel.
 */
class ModeTabClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final TextView modeText;
    final View modeMark;
    final TextView otherText;
    final View otherMark;
    final MyWheelView wheel;

    ModeTabClickListener(ChatAdapter chatAdapter, TextView modeText, View modeMark, TextView otherText, View otherMark, MyWheelView wheel) {
        this.chatAdapter = chatAdapter;
        this.modeText = modeText;
        this.modeMark = modeMark;
        this.otherText = otherText;
        this.otherMark = otherMark;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        // Sets the plain date; PopupConfirmListener later appends the chosen wheel entry to it.
        chatAdapter.currentDate = chatAdapter.todayDate;
        modeText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.orangered));
        modeMark.setVisibility(View.VISIBLE);
        otherText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.text_gray));
        otherMark.setVisibility(View.GONE);
        // Both DateUtils strings must parse as integers, or Integer.valueOf throws. The mode
        // string passed is "1".
        chatAdapter.loadWheelData(chatAdapter.firstTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheel);
    }
}
