/*
 * Dismisses the album dialog, then opens the library's ImageSelector on the activity, passing the
 * arguments 1 and 1.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.scrat.app.selectorlibrary.ImageSelector;

class PersonInfoPhotoClick implements View.OnClickListener {
  final PersonInfoActivity activity;

  PersonInfoPhotoClick(PersonInfoActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      activity.albumDialog.dismiss();
      ImageSelector.show(activity, 1, 1);
  }
}
