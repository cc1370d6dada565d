/*
 * Ruler listener that stores each new value as the activity's year, shows it followed by 年, and
 * sets the activity's heightChanged flag to true.
 */
package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

class PersonYearListener implements XyzRuler.OnRulerValueChangeListener {
  final PersonDataActivity activity;

  PersonYearListener(PersonDataActivity resource) {
    activity = resource;
  }

  @Override
  public void onValueChange(int num) {
    activity.heightChanged = true;
    activity.year = num;
    // For example, a value of 1995 is shown as "1995年".
    activity.tvYear.setText(num + "年");
  }
}
