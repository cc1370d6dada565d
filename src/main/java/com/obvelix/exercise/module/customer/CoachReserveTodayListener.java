/*
 * Switches the reservation screen to today. It swaps the two tab text colors and underline views,
 * records todayDate as selectedDay, and reloads the time slots.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import com.obvelix.exercise.utils.DateUtils;

class CoachReserveTodayListener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveTodayListener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tvTime1.setTextColor(activity.getResources().getColor(2131099815));
        activity.tvTime2.setTextColor(activity.getResources().getColor(2131099931));
        activity.view1.setVisibility(View.VISIBLE);
        activity.view2.setVisibility(View.INVISIBLE);
        activity.selectedDay = activity.todayDate;
        // The tomorrow tab passes fixed values 10 and 0 and the flag "2". This tab instead passes
        // DateUtils.showLoading() and DateUtils.getCurrentMinute(), each converted through
        // Integer.valueOf(...).intValue(), and the flag "1".
        activity.loadTimeSlots(activity.todayTime, Integer.valueOf(DateUtils.showLoading()).intValue(), Integer.valueOf(DateUtils.getCurrentMinute()).intValue(), "1");
    }
}
