/*
 * Sends each click accepted by DebouncingOnClickListener on to the activity's onViewClicked,
 * passing the clicked view, so all such taps end in that one handler.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachNameAuthTapListener extends DebouncingOnClickListener {
  final CoachNameAuthActivity_ViewBinding binding;

  final CoachNameAuthActivity activity;

  CoachNameAuthTapListener(CoachNameAuthActivity_ViewBinding binding, CoachNameAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same handler receives clicks from other views too, so it is given the clicked view.
    activity.onViewClicked(view);
  }
}
