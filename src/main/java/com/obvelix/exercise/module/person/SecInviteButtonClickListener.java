package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second binding into SecInviteActivity.onViewClicked. The base class drops repeated taps that
 * come too fast.
 */
class SecInviteButtonClickListener extends DebouncingOnClickListener {
  final SecInviteActivity_ViewBinding binding;

  final SecInviteActivity activity;

  SecInviteButtonClickListener(SecInviteActivity_ViewBinding binding,
      SecInviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
