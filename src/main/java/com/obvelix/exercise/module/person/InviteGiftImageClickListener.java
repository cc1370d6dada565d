/*
 * Debounced click listener that the view binding attaches to iv_gift; it passes the view to
 * InviteActivity.onClick, whose matching branch launches GiftActivity.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteGiftImageClickListener extends DebouncingOnClickListener {
  final InviteActivity_ViewBinding binding;
  final InviteActivity activity;

  InviteGiftImageClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
