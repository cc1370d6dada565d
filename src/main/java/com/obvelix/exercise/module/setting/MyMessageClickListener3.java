/*
 * Relays a debounced click to MyMessageActivity.onViewClicked, where the view id decides the
 * response. It holds the binding and activity it was constructed with as final fields.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageClickListener3 extends DebouncingOnClickListener {
  final MyMessageActivity_ViewBinding binding;
  final MyMessageActivity activity;

  MyMessageClickListener3(MyMessageActivity_ViewBinding binding, MyMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
