/*
 * Ruler listener that stores each new value as the activity's height, shows it with a cm suffix,
 * and sets the activity's yearChanged flag to true.
 */
package com.obvelix.exercise.module.person;

import com.xyz.xruler.XyzRuler;

class PersonHeightListener implements XyzRuler.OnRulerValueChangeListener {
  final PersonDataActivity activity;

  PersonHeightListener(PersonDataActivity resource) {
    activity = resource;
  }

  @Override
  public void onValueChange(int num) {
    activity.yearChanged = true;
    activity.height = num;
    // For example, a value of 175 is shown as "175cm".
    activity.tvHeight.setText(num + "cm");
  }
}
