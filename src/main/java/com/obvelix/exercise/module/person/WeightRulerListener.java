/*
 * Mirrors the weight ruler into PersonDataActivity: each change marks weight as changed, stores
 * the int value and shows it with a kg suffix, so 62 becomes "62kg".
 */
package com.obvelix.exercise.module.person;

import android.util.Log;

import com.xyz.xruler.XyzRuler;

class WeightRulerListener implements XyzRuler.OnRulerValueChangeListener {
  final PersonDataActivity activity;

  WeightRulerListener(final PersonDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChange(int value) {
    Log.e("onTitlebarEdit", "value: ");
    activity.weightChanged = true;
    activity.weight = value;
    activity.tvWeight.setText(value + "kg");
  }
}
