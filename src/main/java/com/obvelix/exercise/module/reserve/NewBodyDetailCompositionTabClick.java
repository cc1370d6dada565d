/*
 * Forwards each click to the detail activity's onClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewBodyDetailCompositionTabClick extends DebouncingOnClickListener {
  final NewBodyDetailActivity_ViewBinding binding;

  final NewBodyDetailActivity activity;

  NewBodyDetailCompositionTabClick(NewBodyDetailActivity_ViewBinding binding,
      NewBodyDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
