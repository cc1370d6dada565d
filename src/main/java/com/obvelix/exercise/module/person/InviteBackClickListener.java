/*
 * Debounced click listener that the view binding attaches to tv_title_back; it passes the view to
 * InviteActivity.onClick, whose matching branch finishes the screen.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteBackClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;
  final InviteActivity activity;

  InviteBackClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
