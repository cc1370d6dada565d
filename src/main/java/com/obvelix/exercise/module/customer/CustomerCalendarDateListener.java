/*
 * Logs each calendar date selection under the activity's TAG. The selected flag is ignored and no
 * activity state changes.
 */
package com.obvelix.exercise.module.customer;

import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

class CustomerCalendarDateListener implements CalendarView.OnDateSelectedListener {
    final CustomerUserTimeDetailActivity activity;

    CustomerCalendarDateListener(CustomerUserTimeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean selected) {
        Log.e(activity.TAG, "calendarView: " + calendar );
    }
}
