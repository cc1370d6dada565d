/*
 * Relays taps on the head control from MyDataActivity's view binding into the activity, sharing
 * onViewClicked with the weight-row listener.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by ButterKnife. Forwards the clicked view to MyDataActivity.onViewClicked unchanged.
 */
class MyDataHeadClickListener extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

   MyDataHeadClickListener(MyDataActivity_ViewBinding binding, MyDataActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  /**
   * The debouncing base calls doClick in place of onClick, and only once a tap passes its debounce
   * check.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
