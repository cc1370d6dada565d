/*
 * Debouncing click listener built with a SettingActivity binding and activity; each accepted click
 * passes the clicked view to the activity's onViewClicked.
 */
package com.obvelix.exercise.module.setting;

import butterknife.internal.DebouncingOnClickListener;

class SettingCacheClearClickListener extends DebouncingOnClickListener
{
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;
  
  SettingCacheClearClickListener(SettingActivity_ViewBinding binding, SettingActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(android.view.View view)
  {
    activity.onViewClicked(view);
  }
}
