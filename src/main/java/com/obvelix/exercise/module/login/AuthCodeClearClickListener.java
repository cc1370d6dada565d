/*
 * Debounced click handler that passes the clicked view to AuthCodeActivity.click, where the view
 * id decides the action. It also keeps the binding that created it.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthCodeClearClickListener extends DebouncingOnClickListener {
  final AuthCodeActivity_ViewBinding binding;
  final AuthCodeActivity activity;

  AuthCodeClearClickListener(AuthCodeActivity_ViewBinding binding, AuthCodeActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
