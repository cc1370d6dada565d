/*
 * Starts the update step from the version dialog: a click counts only when the fragment's
 * versionInfo exists and its url is not blank.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;

class CoachHomeVersionUpdateClickListener implements View.OnClickListener {
  final CoachHomeFragment fragment;

  CoachHomeVersionUpdateClickListener(CoachHomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    if ((this.fragment.versionInfo != null) && (!StringUtils.isBlank((CharSequence) this.fragment.versionInfo.getUrl()))) {
      // The dialog is dismissed before the storage permission request starts; with a null
      // versionInfo or blank url, the dialog stays open and nothing happens.
      this.fragment.versionDialog.dismiss();
      this.fragment.requestStoragePermission();
    }
  }
}
