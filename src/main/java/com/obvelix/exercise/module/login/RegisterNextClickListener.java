/*
 * Debounced listener that passes the clicked view to RegisterActivity.click. The view id there
 * decides what happens.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterNextClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterNextClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
