/*
 * Sends clicks on the back control to the coach detail activity's OnClick with the clicked view.
 * DebouncingOnClickListener keeps rapid repeated taps from arriving more than once.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCoachDetailBackClickListener extends DebouncingOnClickListener {
  final PersonCoachDetailActivity_ViewBinding binding;

  final PersonCoachDetailActivity activity;

  PersonCoachDetailBackClickListener(PersonCoachDetailActivity_ViewBinding binding,
      PersonCoachDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
