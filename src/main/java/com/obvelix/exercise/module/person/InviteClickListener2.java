package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to InviteActivity.onClick. The debouncing base class drops clicks that follow
 * too closely on one being handled.
 */
class InviteClickListener2 extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity activity;

  InviteClickListener2(final InviteActivity_ViewBinding binding,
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
