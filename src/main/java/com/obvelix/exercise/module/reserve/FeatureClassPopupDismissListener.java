/*
 * When the popup closes, sets the host window's alpha back to 1.0 and reapplies the window
 * attributes, undoing any lowered opacity however the popup was dismissed.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class FeatureClassPopupDismissListener implements PopupWindow.OnDismissListener {
  final FeatureClass_Fragment fragment;

  FeatureClassPopupDismissListener(FeatureClass_Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    WindowManager.LayoutParams attributes = this.fragment.activity.getWindow().getAttributes();
    attributes.alpha = 1.0F;
    this.fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    this.fragment.activity.getWindow().setAttributes(attributes);
  }
}
