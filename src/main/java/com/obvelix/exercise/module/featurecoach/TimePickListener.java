/*
 * Applies the picker's chosen duration to the add-class screen, storing it on the activity and
 * showing it with a unit suffix.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class TimePickListener implements OptionsPickerView.OnOptionsSelectListener {
  final AddClassActivity activity;

  final ArrayList list;

  TimePickListener(AddClassActivity activity, ArrayList list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3, View v) {
    //返回的分别是三个级别的选中位置

    String time = (String) list.get(options1);
    Logger.logText(time + "---------------------------------");
    // Only options1 is used, as an index into list; the stored string is later sent as time when
    // the course is saved.
    activity.time = time;
    activity.tvTime.setText(time + "分/节");
  }
}
