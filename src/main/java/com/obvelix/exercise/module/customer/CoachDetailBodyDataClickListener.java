/*
 * Forwards clicks on a CoachCusmoerDetailActivity view to the activity's shared onViewClicked
 * handler, passing along the view that was clicked.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachDetailBodyDataClickListener extends DebouncingOnClickListener {
  final CoachCusmoerDetailActivity_ViewBinding binding;

  final CoachCusmoerDetailActivity activity;

  CoachDetailBodyDataClickListener(CoachCusmoerDetailActivity_ViewBinding binding,
      CoachCusmoerDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This runs only for clicks that ButterKnife's debouncing lets through, so rapid repeat taps
    // reach the activity once.
    this.activity.onViewClicked(view);
  }
}
