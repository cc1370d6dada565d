/*
 * Closes the home fragment's gift popup: it first resets the dim on the fragment activity's
 * window, then dismisses the popup.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class NewHomeGiftPopupCloseClickListener implements View.OnClickListener {
   final NewHomeFragment homeFragment;
   /**
    * The popup this listener closes, fixed when the listener is built.
    */
   final PopupWindow p;

   @Override
   public void onClick(View v) {
      WindowUtils.resetWindowDim(homeFragment.activity);
      p.dismiss();
   }

   NewHomeGiftPopupCloseClickListener(NewHomeFragment homeFragment, PopupWindow p) {
      this.homeFragment = homeFragment;
      this.p = p;
   }
}
