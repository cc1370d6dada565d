/*
 * Binds a ChooseCityActivity click to the activity's no-argument handler through ButterKnife's
 * debouncing base class.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the location-city label; it forwards to activity.onViewClicked().
 */
class ChooseCityLocationCityClickListener extends DebouncingOnClickListener {
  final ChooseCityActivity_ViewBinding binding;

  final ChooseCityActivity activity;

  ChooseCityLocationCityClickListener(ChooseCityActivity_ViewBinding binding, ChooseCityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called without the view, so the handler gets no hint of which view was clicked.
    activity.onViewClicked();
  }
}
