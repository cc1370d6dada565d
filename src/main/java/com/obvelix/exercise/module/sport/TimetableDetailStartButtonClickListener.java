/*
 * Relays each click that ButterKnife's DebouncingOnClickListener lets through to
 * TimetableDetailActivity.onViewClicked with the clicked view; the constructor fixes its binding
 * and activity references for good.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimetableDetailStartButtonClickListener extends DebouncingOnClickListener {

   final TimetableDetailActivity_ViewBinding binding;
   final TimetableDetailActivity activity;

   TimetableDetailStartButtonClickListener(TimetableDetailActivity_ViewBinding binding, TimetableDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
