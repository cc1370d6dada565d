/*
 * Relays debounced clicks from the view bound by CusTomActivity_ViewBinding to
 * CusTomActivity.onViewClicked, which ignores every other id.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CusTomCompleteClickListener
  extends DebouncingOnClickListener
{
  final CusTomActivity_ViewBinding binding;
  final CusTomActivity activity;
  
  CusTomCompleteClickListener(CusTomActivity_ViewBinding binding, CusTomActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
