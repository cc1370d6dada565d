/*
 * Passes the tapped view to SetPswActivity.click unchanged, the same method the next_button and
 * iv_setpsw listeners feed, so it receives taps from three views and must tell them apart.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Attached to iv_resetpsw_close. It forwards a debounced click to SetPswActivity.click.
 */
class SetPswConfirmToggleClickListener extends DebouncingOnClickListener {
  final SetPswActivity_ViewBinding binding;
  final SetPswActivity activity;

  SetPswConfirmToggleClickListener(SetPswActivity_ViewBinding binding, SetPswActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
