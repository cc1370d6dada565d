/*
 * Forwards each click that the debouncing base class lets through to the invite activity's
 * onClick, passing the clicked view; rapid repeat taps reach the activity once.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteShareMomentsClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity activity;

  InviteShareMomentsClickListener(final InviteActivity_ViewBinding binding,
      final InviteActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
