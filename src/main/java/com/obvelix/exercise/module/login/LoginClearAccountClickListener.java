/*
 * Click hook for LoginActivity built by its view binding. DebouncingOnClickListener filters out
 * rapid repeat taps before doClick runs.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to LoginActivity.click.
 */
class LoginClearAccountClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginClearAccountClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    // The tapped view goes on as is, and LoginActivity.click chooses the action for it.
    activity.click(p0);
  }
}
