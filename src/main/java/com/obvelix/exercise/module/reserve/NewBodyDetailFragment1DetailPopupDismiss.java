/*
 * Runs when the popup closes and sets the host activity window's alpha back to fully opaque.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class NewBodyDetailFragment1DetailPopupDismiss implements PopupWindow.OnDismissListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1DetailPopupDismiss(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onDismiss() {
    // The params object is changed and then set back, because the change takes effect only through
    // setAttributes.
    final WindowManager.LayoutParams lp = fragment.activity.getWindow().getAttributes();
      lp.alpha = 1f;
      fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      fragment.activity.getWindow().setAttributes(lp);
  }
}
