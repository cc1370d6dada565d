/*
 * Handles the update button in the version dialog: with a non-null versionInfo and a non-blank
 * URL, it closes the dialog and requests storage permission; otherwise the click does nothing.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;

class NewHomeVersionUpdateClickListener implements View.OnClickListener {
   final NewHomeFragment homeFragment;

   @Override
   public void onClick(View v) {
      if (this.homeFragment.versionInfo != null && !StringUtils.isBlank(this.homeFragment.versionInfo.getUrl())) {
         this.homeFragment.versionDialog.dismiss();
         this.homeFragment.requestStoragePermission();
      }

   }

   NewHomeVersionUpdateClickListener(NewHomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
