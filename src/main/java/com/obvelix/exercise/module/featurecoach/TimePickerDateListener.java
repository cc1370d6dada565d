/*
 * Turns a three-column date pick into a "year-month-day" string, shows it, and opens the time
 * picker so a time can follow.
 */
package com.obvelix.exercise.module.featurecoach;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

class TimePickerDateListener implements OptionsPickerView.OnOptionsSelectListener {
    final FeatureCusDetailActivity activity;
    final List years;
    final List months;
    final List days;

    TimePickerDateListener(FeatureCusDetailActivity activity, List years, List months, List days) {
        this.activity = activity;
        this.years = years;
        this.months = months;
        this.days = days;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The columns are linked: months.get(y) is the month list for year y, and
        // days.get(y).get(m) is the day list for that month. For example, picks Y, M and D give
        // "Y-M-D". All entries must be Strings, or the casts fail.
        String time = (String) years.get(options1) + "-" +
                (String) ((ArrayList) months.get(options1)).get(options2) + "-" +
                (String) ((ArrayList) ((ArrayList) days.get(options1)).get(options2)).get(options3);
        // The date is kept in reserveTime, and the time picker opens next so a time can be appended to
        // it.
        activity.reserveTime = time;
        activity.tvTime.setText(activity.reserveTime);
        activity.showTimePicker();
        Log.e("NINEEXERCISE", "onOptionsSelect: " + time);
    }
}
