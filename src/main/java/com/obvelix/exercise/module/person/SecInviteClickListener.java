package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced taps to onViewClicked with the tapped view, so one handler serves several views.
 */
class SecInviteClickListener extends DebouncingOnClickListener {
  final SecInviteActivity_ViewBinding binding;

  final SecInviteActivity activity;

  SecInviteClickListener(SecInviteActivity_ViewBinding binding,
      SecInviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
