package com.obvelix.exercise.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.MyWheelView;

/**
 * Tab listener: makes tomorrow the current date, highlights this tab and refills the wheel.
 */
class TomorrowTabClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final TextView firstText;
    final View firstMark;
    final TextView secondText;
    final View secondMark;
    final MyWheelView wheel;

    TomorrowTabClickListener(ChatAdapter chatAdapter, TextView firstText, View firstMark, TextView secondText, View secondMark, MyWheelView wheel) {
        this.chatAdapter = chatAdapter;
        this.firstText = firstText;
        this.firstMark = firstMark;
        this.secondText = secondText;
        this.secondMark = secondMark;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        chatAdapter.currentDate = chatAdapter.tomorrowDate;
        firstText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.orangered));
        firstMark.setVisibility(View.VISIBLE);
        secondText.setTextColor(chatAdapter.activity.getResources().getColor(R.color.text_gray));
        secondMark.setVisibility(View.GONE);
        // Uses the fixed values 10 and 0 in place of the DateUtils values used by the other tab.
        // The mode string passed is "2".
        chatAdapter.loadWheelData(chatAdapter.secondTime, 10, 0, "2", wheel);
    }
}
