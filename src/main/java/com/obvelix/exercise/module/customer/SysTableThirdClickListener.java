/*
 * Routes clicks from a bound CustomerSysTableActivity view into the activity's shared
 * onViewClicked, passing the clicked view.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SysTableThirdClickListener extends DebouncingOnClickListener {
  final CustomerSysTableActivity_ViewBinding binding;

  final CustomerSysTableActivity activity;

  SysTableThirdClickListener(CustomerSysTableActivity_ViewBinding binding,
      CustomerSysTableActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This runs only for clicks that survive ButterKnife's debouncing, so repeated quick taps
    // reach the activity once.
    this.activity.onViewClicked(view);
  }
}
