/*
 * Like the other SettingActivity listeners, it has no logic of its own; every accepted tap lands
 * in the shared onViewClicked.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife. Passes the clicked view on to SettingActivity.onViewClicked.
 */
class SettingCheckUpdateClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

   SettingCheckUpdateClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  /**
   * Runs only for taps the debouncing base class lets through.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
