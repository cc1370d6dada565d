/*
 * Undoes the window dimming when the detail activity's popup closes. It sets the host window's
 * alpha back to 1.0 and writes the attributes back with setAttributes, so the window redraws at
 * full opacity.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class NewBodyPopupDismissListener implements PopupWindow.OnDismissListener {
  final NewBodyDetailActivity activity;

  NewBodyPopupDismissListener(NewBodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    WindowManager.LayoutParams params = activity.activity.getWindow().getAttributes();
    params.alpha = 1.0f;
    activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.activity.getWindow().setAttributes(params);
  }
}
