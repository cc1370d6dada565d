/*
 * Debounced binding that forwards the tapped view to PersonInfoActivity.click; taps repeated
 * faster than the base class allows are dropped before they reach it.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoNextClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;

  final PersonInfoActivity activity;

  PersonInfoNextClickListener(PersonInfoActivity_ViewBinding binding,
      PersonInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
