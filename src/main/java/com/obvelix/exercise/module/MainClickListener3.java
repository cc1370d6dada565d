package com.obvelix.exercise.module;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener3 extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainClickListener3(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
