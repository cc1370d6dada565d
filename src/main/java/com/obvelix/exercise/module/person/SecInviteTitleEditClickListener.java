/*
 * Debounced binding that forwards the tapped view to SecInviteActivity.onViewClicked; another
 * binding shares that handler, so the view argument is what identifies this tap.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecInviteTitleEditClickListener extends DebouncingOnClickListener {
  final SecInviteActivity_ViewBinding binding;

  final SecInviteActivity activity;

  SecInviteTitleEditClickListener(SecInviteActivity_ViewBinding binding,
      SecInviteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
