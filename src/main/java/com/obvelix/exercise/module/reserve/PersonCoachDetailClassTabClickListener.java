/*
 * Forwards a click on a bound view to the coach profile activity's OnClick. The debouncing base
 * class skips clicks that arrive too soon after one it has just handled.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonCoachDetailClassTabClickListener extends DebouncingOnClickListener {
   final PersonCoachDetailActivity_ViewBinding binding;
   final PersonCoachDetailActivity activity;
   PersonCoachDetailClassTabClickListener(PersonCoachDetailActivity_ViewBinding outer, PersonCoachDetailActivity activity) {
      binding = outer;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The view is passed on unchanged, so OnClick picks its branch from the view's id.
      this.activity.OnClick(view);
   }
}
