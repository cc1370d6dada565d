/*
 * Hands each accepted click to MyDataActivity.onViewClicked. The debouncing base class drops quick
 * repeats first, and the binding and activity are fixed at construction.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataClickListener6 extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

  MyDataClickListener6(MyDataActivity_ViewBinding binding, MyDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
