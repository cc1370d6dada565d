/*
 * Hooks one bound NewSportActivity view to the activity's common click method, with the debouncing
 * base class dropping quick repeat taps.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder. It passes the clicked view unchanged to
 * NewSportActivity.onViewClicked.
 */
class NewSportActivitySportVisibilityClickListener extends DebouncingOnClickListener {
  final NewSportActivity_ViewBinding binding;

  final NewSportActivity activity;

  NewSportActivitySportVisibilityClickListener(NewSportActivity_ViewBinding binding, NewSportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is what onViewClicked uses to tell this control apart from the others sharing the
    // method.
    activity.onViewClicked(view);
  }
}
