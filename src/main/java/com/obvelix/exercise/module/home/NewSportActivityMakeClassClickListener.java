/*
 * Forwards each click on a bound view to NewSportActivity.onViewClicked; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSportActivityMakeClassClickListener extends DebouncingOnClickListener {
  final NewSportActivity_ViewBinding binding;
  final NewSportActivity activity;

  NewSportActivityMakeClassClickListener(
      NewSportActivity_ViewBinding binding, NewSportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
