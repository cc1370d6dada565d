/*
 * Mirrors the today tab for tomorrow. It highlights tvTime2 and view2, stores tomorrowDate as
 * selectedDay and loads tomorrow's slots.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CoachReserveTomorrowListener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveTomorrowListener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tvTime1.setTextColor(activity.getResources().getColor(2131099931));
        activity.tvTime2.setTextColor(activity.getResources().getColor(2131099815));
        activity.view1.setVisibility(View.INVISIBLE);
        activity.view2.setVisibility(View.VISIBLE);
        activity.selectedDay = activity.tomorrowDate;


        android.util.Log.e("nineexercise", "OnClick: " + activity.tomorrowTime);
        // The fixed 10 and 0 take the place of the current-time values the today tab passes, and
        // "2" takes the place of its "1".
        activity.loadTimeSlots(activity.tomorrowTime, 10, 0, "2");
    }
}
