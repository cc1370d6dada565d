/*
 * Passes each click to the coach detail activity's OnClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener ensures a burst of rapid taps reaches it only once.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCoachDetailAssessTabClickListener extends DebouncingOnClickListener {
  final PersonCoachDetailActivity_ViewBinding binding;

  final PersonCoachDetailActivity activity;

  PersonCoachDetailAssessTabClickListener(PersonCoachDetailActivity_ViewBinding binding,
      PersonCoachDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.OnClick(p0);
  }
}
