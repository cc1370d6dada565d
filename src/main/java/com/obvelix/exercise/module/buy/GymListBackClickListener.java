/*
 * Forwards a debounced click to GymListActivity.onViewClicked with the clicked View, so rapid
 * repeated taps reach that method only once.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GymListBackClickListener extends DebouncingOnClickListener {
  final GymListActivity_ViewBinding binding;

  final GymListActivity activity;

  GymListBackClickListener(GymListActivity_ViewBinding binding, GymListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
