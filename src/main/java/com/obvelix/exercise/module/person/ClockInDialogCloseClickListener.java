/*
 * Debounced click binding that passes the tapped view to ClockInDialogActivity.OnClick, leaving
 * the choice of action to that method; the base class swallows rapid repeat taps.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockInDialogCloseClickListener extends DebouncingOnClickListener {
  final ClockInDialogActivity_ViewBinding binding;

  final ClockInDialogActivity activity;

  ClockInDialogCloseClickListener(ClockInDialogActivity_ViewBinding binding,
      ClockInDialogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
