/*
 * Handles calendar taps on the exercise plan screen by adding and removing training days in the
 * activity's shared schemeDates list, which is handed to the calendar view with setSchemeDate
 * after each change. A tapped day counts only if it equals startTime or an entry of dateList, both
 * hyphen-separated year-month-day strings. The start day is added if absent and is never removed
 * here, while other allowed days toggle on and off.
 */
package com.obvelix.exercise.module.sport;

import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class ExercisePlanDateListener implements CalendarView.OnDateSelectedListener {
    final ExercisePlanActivity activity;
    ExercisePlanDateListener(ExercisePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        Log.e("onDateSelected", "onDateSelected: "+calendar +"==="+activity.dateList );
        // With isClick false the call only logs.
        if (!isClick) {
            return;
        }
        // Index i of these parallel lists holds the year, month and day of dateList entry i; an
        // entry with fewer than three parts or a non-numeric part throws.
        List<Integer>  listYear=new ArrayList<Integer>();
        List<Integer>  listMonth=new ArrayList<Integer>();
        List<Integer>  listDay=new ArrayList<Integer>();
        for (int i = 0; i <activity. dateList.size(); i++) {
            listYear.add( Integer.valueOf(activity.dateList.get(i).split("-")[0]));
            listMonth.add(Integer.valueOf(activity.dateList.get(i).split("-")[1]));
            listDay.add(Integer.valueOf(activity. dateList.get(i).split("-")[2]));
        }
        Log.e("onDateSelected", "onDateSelected: "+activity.schemeDates.size()+"   "+
                ( calendar.getYear()!=Integer.valueOf(activity.startTime.split("-")[0])||calendar.getMonth()!=Integer.valueOf(activity.startTime.split("-")[1])||calendar.getDay() !=Integer.valueOf(activity.startTime.split("-")[2]))+
                "  "+activity. schemeDates
            );
        // the selected day must match one whole entry of the allowed dates
        boolean inDateList = false;
        for (int i = 0; i < listYear.size(); i++) {
            if (listYear.get(i) == calendar.getYear() && listMonth.get(i) == calendar.getMonth()
                    && listDay.get(i) == calendar.getDay()) {
                inDateList = true;
                break;
            }
        }
        // The start day skips the three-day cap below.
        if (calendar.getYear()==Integer.valueOf(activity.startTime.split("-")[0])&&calendar.getMonth()==Integer.valueOf(activity.startTime.split("-")[1])&&calendar.getDay()==Integer.valueOf(activity.startTime.split("-")[2])){
            if (!activity.schemeDates.contains(activity.buildCalendar(Integer.valueOf(activity.startTime.split("-")[0]),Integer.valueOf(activity.startTime.split("-")[1]),Integer.valueOf(activity.startTime.split("-")[2])))) {
                activity.schemeDates.add(activity.buildCalendar(Integer.valueOf(activity.startTime.split("-")[0]), Integer.valueOf(activity.startTime.split("-")[1]), Integer.valueOf(activity.startTime.split("-")[2])));
                activity.calendarView.setSchemeDate(activity.schemeDates);
            }
        }else if (inDateList){
            // The remove call builds a new Calendar, so both contains and remove rely on Calendar
            // equality rather than identity.
            if (activity.schemeDates.contains(calendar)){
                activity.schemeDates.remove(activity.buildCalendar(calendar.getYear(),calendar.getMonth(),calendar.getDay()));
                // Cleared here; the shortened list is set again after the branch.
                activity.calendarView.setSchemeDate(null);
            }else {
                // Example: with two days selected, a new day makes three; with three, a new day
                // only shows the limit toast.
                if (activity.schemeDates.size()<3){
                    activity.schemeDates.add(activity.buildCalendar(calendar.getYear(),calendar.getMonth(),calendar.getDay()));
                }else
                {
                    ToastUtils.show(activity,"两周内只能定制3天课程");
                }
            }
            activity.calendarView.setSchemeDate(activity.schemeDates);
        }else {
            ToastUtils.show(activity,"只能定制两周内的课程");
        }
        // Runs after every click, whether the day was accepted or not.
        activity.tv_mes.setText("已选择"+activity.schemeDates.size()+"个训练日，建议每两周最多选择3天");
    }
}
