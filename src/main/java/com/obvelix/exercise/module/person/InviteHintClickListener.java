/*
 * Debounced click listener that the view binding attaches to tv_hint; it passes the view to
 * InviteActivity.onClick, whose matching branch starts SecInviteActivity.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteHintClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;
  final InviteActivity activity;

  InviteHintClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
