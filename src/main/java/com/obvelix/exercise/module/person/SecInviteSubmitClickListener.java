package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The btn_submit binding into SecInviteActivity.onViewClicked. The base class drops repeated taps that
 * come too fast.
 */
class SecInviteSubmitClickListener extends DebouncingOnClickListener {
  final SecInviteActivity_ViewBinding binding;

  final SecInviteActivity activity;

  SecInviteSubmitClickListener(SecInviteActivity_ViewBinding binding,
      SecInviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
