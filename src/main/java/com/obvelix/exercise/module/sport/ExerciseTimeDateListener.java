/*
 * Receives the date picked in a pickerview time picker, formats it with the activity's formatDate,
 * stores the text in the activity's selectedDate, shows it in tvChooseTime and logs it.
 */
package com.obvelix.exercise.module.sport;

import android.util.Log;
import android.view.View;

import java.util.Date;

class ExerciseTimeDateListener implements com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener {

    final ExerciseTimeActivity activity;

    ExerciseTimeDateListener(ExerciseTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // selectedDate is written before the label is set, so the label shows exactly the stored
        // value.
        this.activity.selectedDate = this.activity.formatDate(date);
        this.activity.tvChooseTime.setText(this.activity.selectedDate);

        Log.e("onDateSelected", "onTimeSelect: " + this.activity.selectedDate + "  " + this.activity.selectedDate.split("-").toString() + "  " + this.activity.selectedDate.split("-")[0]);
    }
}
