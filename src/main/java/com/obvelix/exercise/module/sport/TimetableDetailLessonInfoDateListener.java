/*
 * Date-selection listener of the same form for the timetable detail screen: it logs each selected
 * Calendar under the activity's TAG, whatever isClick is, and changes no state.
 */
package com.obvelix.exercise.module.sport;

import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

class TimetableDetailLessonInfoDateListener implements CalendarView.OnDateSelectedListener {
    final TimetableDetailActivity activity;
    TimetableDetailLessonInfoDateListener(TimetableDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        Log.e(activity.TAG, "calendarView: "+calendar );
    }
}
