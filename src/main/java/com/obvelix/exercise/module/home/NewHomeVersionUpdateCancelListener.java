/*
 * Handles cancelling the version update dialog: when versionInfo.getMust() is 1, the activity
 * finishes and the process exits, and any other value just lets the dialog close.
 */
package com.obvelix.exercise.module.home;

import android.content.DialogInterface;

class NewHomeVersionUpdateCancelListener implements DialogInterface.OnCancelListener {
   final NewHomeFragment homeFragment;

   @Override
   public void onCancel(DialogInterface dialog) {
      if (this.homeFragment.versionInfo.getMust() == 1) {
         this.homeFragment.activity.finish();
         System.exit(0);
      }

   }

   NewHomeVersionUpdateCancelListener(NewHomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
