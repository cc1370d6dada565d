/*
 * Passes every click that gets through Butter Knife's debounce on to PersonCoachDetailActivity's
 * OnClick method with the clicked view, keeping the binding and activity it was built with.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCoachDetailAssessListClickListener extends DebouncingOnClickListener {
  final PersonCoachDetailActivity_ViewBinding binding;
  final PersonCoachDetailActivity activity;

  PersonCoachDetailAssessListClickListener(PersonCoachDetailActivity_ViewBinding binding, PersonCoachDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
