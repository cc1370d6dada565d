/*
 * Passes debounced clicks on to TimetableDetailActivity.onViewClicked along with the clicked view,
 * holding the binding and activity given to its constructor as unchanging final fields.
 */
package com.obvelix.exercise.module.sport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimetableDetailNextMonthClickListener extends DebouncingOnClickListener {

   final TimetableDetailActivity_ViewBinding binding;
   final TimetableDetailActivity activity;

   TimetableDetailNextMonthClickListener(TimetableDetailActivity_ViewBinding binding, TimetableDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
