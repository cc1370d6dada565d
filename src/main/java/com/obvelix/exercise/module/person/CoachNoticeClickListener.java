/*
 * Butter Knife debounced click listener for CoachNoticeActivity. Repeated fast clicks are filtered
 * before doClick calls the activity.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachNoticeClickListener extends DebouncingOnClickListener {
  final CoachNoticeActivity_ViewBinding binding;

  final CoachNoticeActivity activity;

  CoachNoticeClickListener(
      CoachNoticeActivity_ViewBinding binding,
      CoachNoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    // onViewClicked takes no argument here, so the clicked view is not forwarded.
    activity.onViewClicked();
  }
}
