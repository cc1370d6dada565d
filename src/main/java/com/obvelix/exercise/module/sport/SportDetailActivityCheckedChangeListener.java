/*
 * Switch listener that copies the checked state into explainEnabled and saves "open" or "close"
 * through SharedPrefsUtils.setChecked, passing activity.activity.
 */
package com.obvelix.exercise.module.sport;

import android.widget.CompoundButton;

import com.obvelix.exercise.utils.SharedPrefsUtils;

class SportDetailActivityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final SportDetailActivity activity;

  SportDetailActivityCheckedChangeListener(SportDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Every toggle writes the preference at once, so the saved value tracks the switch.
    if (isChecked) {
      activity.explainEnabled = true;
      SharedPrefsUtils.setChecked(activity.activity,"open");
    } else {
      activity.explainEnabled = false;
      SharedPrefsUtils.setChecked(activity.activity,"close");
    }
  }
}
