package com.obvelix.exercise.module.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.MyWheelView;

/**
 * Switches the time-picker popup to its today tab. It points the adapter's selectedDate at
 * todayDate, colors the today tab blue500 and shows its indicator, greys the tomorrow tab and
 * hides its indicator, and then reloads the wheel.
 */
class ReserveTodayTabClickListener implements View.OnClickListener {
    final NewLessReserveAdapter adapter;
    final TextView todayTab;
    final View todayIndicator;
    final TextView tomorrowTab;
    final View tomorrowIndicator;
    final MyWheelView wheelView;

    ReserveTodayTabClickListener(NewLessReserveAdapter adapter, TextView todayTab, View todayIndicator, TextView tomorrowTab, View tomorrowIndicator, MyWheelView wheelView) {
        this.adapter = adapter;
        this.todayTab = todayTab;
        this.todayIndicator = todayIndicator;
        this.tomorrowTab = tomorrowTab;
        this.tomorrowIndicator = tomorrowIndicator;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedDate = adapter.todayDate;
        todayTab.setTextColor(adapter.activity.getResources().getColor(R.color.blue500));
        todayIndicator.setVisibility(View.VISIBLE);
        tomorrowTab.setTextColor(adapter.activity.getResources().getColor(R.color.gray100));
        tomorrowIndicator.setVisibility(View.GONE);
        // Reuses todayTime as showTimePicker last set it, so returning to this tab shows the same
        // slots as when the popup opened. For example, with a single reserve entry dated tomorrow,
        // todayTime is "" and "" is passed here.
        adapter.loadTimeSlots(adapter.todayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
    }
}
