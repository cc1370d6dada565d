/*
 * Click listener for another CouPonPayActivity view. DebouncingOnClickListener drops clicks that
 * come before its posted re-enable runs, and doClick hands each accepted view to the activity's
 * onViewClicked.
 */
package com.obvelix.exercise.module.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouPonPayClickListenerB extends DebouncingOnClickListener {
  final CouPonPayActivity_ViewBinding binding;
  final CouPonPayActivity activity;

  CouPonPayClickListenerB(CouPonPayActivity_ViewBinding binding, CouPonPayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }

}
