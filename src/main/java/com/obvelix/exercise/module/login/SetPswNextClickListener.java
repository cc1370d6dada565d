/*
 * Sends each debounced next_button tap to SetPswActivity.click along with the view itself; the
 * final fields keep the target fixed for the listener's lifetime.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to next_button. It forwards a debounced click to SetPswActivity.click.
 */
class SetPswNextClickListener extends DebouncingOnClickListener {
  final SetPswActivity_ViewBinding binding;
  final SetPswActivity activity;

  SetPswNextClickListener(SetPswActivity_ViewBinding binding, SetPswActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
