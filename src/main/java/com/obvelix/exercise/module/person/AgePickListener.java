/*
 * Turns a picker selection into the activity's year and shows it in tvAge. Only the first-level
 * position indexes the list; option2, option3 and the view are ignored.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class AgePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
  final PersonDataActivity activity;

  final ArrayList list;

  AgePickListener(PersonDataActivity resource, ArrayList list1) {
    activity = resource;
    list = list1;
  }

  @Override
  public void onOptionsSelect(int option1, int option2, int option3, View v) {
    // 返回的分别是三个级别的选中位置
    String tx = (String) list.get(option1) + "---------------------------------";
    Logger.logText(tx);
    // Each list entry must be a numeric string, or parseInt throws NumberFormatException. For
    // example, the entry "1990" sets year to 1990 and shows "1990".
    activity.year = Integer.parseInt((String) list.get(option1));
    activity.tvAge.setText(activity.year + "");
  }
}
