/*
 * Debounced binding that hands the tapped view to SportGoalActivity.onViewClicked; another binding
 * shares that handler, so the passed view tells the two taps apart.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportGoalTitleEditClickListener extends DebouncingOnClickListener {
  final SportGoalActivity_ViewBinding binding;

  final SportGoalActivity activity;

  SportGoalTitleEditClickListener(SportGoalActivity_ViewBinding binding,
      SportGoalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
