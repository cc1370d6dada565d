/*
 * Closes the detail activity's popup window whenever the view this listener is set on is clicked.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
  final NewBodyDetailActivity activity;

  DismissPopupClickListener(NewBodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
  }
}
