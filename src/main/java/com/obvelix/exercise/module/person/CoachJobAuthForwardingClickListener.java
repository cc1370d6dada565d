/*
 * Links a ButterKnife binding to CoachJobAuthActivity. The DebouncingOnClickListener base drops
 * taps that come too fast, and only the rest reach doClick.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the view to CoachJobAuthActivity.onViewClicked.
 */
class CoachJobAuthForwardingClickListener extends DebouncingOnClickListener {
  final CoachJobAuthActivity_ViewBinding binding;
  final CoachJobAuthActivity activity;

  CoachJobAuthForwardingClickListener(CoachJobAuthActivity_ViewBinding binding,
      CoachJobAuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged so onViewClicked can tell which bound view was tapped.
    activity.onViewClicked(view);
  }
}
