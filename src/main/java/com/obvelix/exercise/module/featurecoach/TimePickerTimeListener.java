package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends the chosen time to the date already held in reserveTime.
 */
class TimePickerTimeListener implements OptionsPickerView.OnOptionsSelectListener {
    final FeatureCusDetailActivity activity;
    final List hours;
    final List minutes;

    TimePickerTimeListener(FeatureCusDetailActivity activity, List hours, List minutes) {
        this.activity = activity;
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String time = (String) hours.get(options1) + ":" +
                (String) ((ArrayList) minutes.get(options1)).get(options2);
        // The label shows the time without seconds, while reserveTime gets ":00" added, e.g. date D
        // with picks "09", "30" gives "D 09:30:00".
        activity.tvTime.setText(activity.reserveTime + " " + time);
        activity.reserveTime += " " + time + ":00";
    }
}
