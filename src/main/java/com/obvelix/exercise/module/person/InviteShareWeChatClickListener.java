/*
 * Passes each click that DebouncingOnClickListener accepts to the activity's onClick, with the
 * clicked view, so that one handler serves this view and its siblings.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteShareWeChatClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;

  final InviteActivity activity;

  InviteShareWeChatClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
