/*
 * Passes each click that the debouncing base class lets through to MyDataActivity.onViewClicked.
 * It keeps the view binding and the activity given at construction.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDataClickListener2 extends DebouncingOnClickListener {
  final MyDataActivity_ViewBinding binding;
  final MyDataActivity activity;

  MyDataClickListener2(MyDataActivity_ViewBinding binding, MyDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
