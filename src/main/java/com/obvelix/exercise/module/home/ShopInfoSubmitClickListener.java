/*
 * Forwards a debounced submit click from the shop info binding to ShopInfoActivity.onViewClicked.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopInfoSubmitClickListener extends DebouncingOnClickListener {
   final ShopInfoActivity_ViewBinding binding;
   final ShopInfoActivity activity;

   /**
    * The clicked view is the only argument passed to the activity.
    */
   @Override
   public void doClick(View v) {
      this.activity.onViewClicked(v);
   }

   ShopInfoSubmitClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
