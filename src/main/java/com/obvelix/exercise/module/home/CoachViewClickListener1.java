/*
 * Forwards each click on a bound view to CoachActivity.onViewClicked; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachViewClickListener1 extends DebouncingOnClickListener {
  final CoachActivity_ViewBinding binding;
  final CoachActivity activity;

  CoachViewClickListener1(CoachActivity_ViewBinding binding,
      CoachActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
