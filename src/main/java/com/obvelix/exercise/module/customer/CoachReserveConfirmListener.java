/*
 * Builds a reservation time from the selected day and the wheel's current slot, then submits it
 * through the activity's reserveHelper.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class CoachReserveConfirmListener implements View.OnClickListener {
    final CoachReserveActivity activity;

    CoachReserveConfirmListener(CoachReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A day value D and a slot S give "D S". timeSlots must have an entry at the wheel
        // position, or get throws IndexOutOfBoundsException.
        String reserveTime = activity.selectedDay + " " + activity.timeSlots.get(activity.wheelview.getCurrentPosition());
        activity.reserveHelper.coachSendReserve(activity.uid, activity.lessonType, reserveTime);
    }
}
