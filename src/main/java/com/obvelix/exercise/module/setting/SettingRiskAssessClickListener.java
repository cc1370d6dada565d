/*
 * Passes each debounced click from a SettingActivity view to the activity's onViewClicked along
 * with that view.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingRiskAssessClickListener extends DebouncingOnClickListener {
  SettingRiskAssessClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
