package com.obvelix.exercise.module.sport;

import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * Selecting a date here only logs it under the activity's TAG; no state changes.
 */
class TimetableDetailSecondDateListener implements CalendarView.OnDateSelectedListener {
    final TimetableDetailActivity activity;
    TimetableDetailSecondDateListener(TimetableDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        Log.e(activity.TAG, "calendarView: "+calendar );
    }
}
