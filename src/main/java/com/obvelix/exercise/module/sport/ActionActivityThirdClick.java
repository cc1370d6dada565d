/*
 * Debounced click relay forwarding the clicked view to ActionActivity.onViewClicked, the single
 * handler shared by this and the other ActionActivity click relays.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionActivityThirdClick extends DebouncingOnClickListener {
  final ActionActivity_ViewBinding viewBinding;

  final ActionActivity activity;

  ActionActivityThirdClick(ActionActivity_ViewBinding viewBinding,
      final ActionActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
