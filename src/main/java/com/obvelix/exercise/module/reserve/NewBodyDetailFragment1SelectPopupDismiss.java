package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Same restore as NewBodyDetailFragment1DetailPopupDismiss: alpha goes back to 1f and the attributes are
 * applied again.
 */
class NewBodyDetailFragment1SelectPopupDismiss implements PopupWindow.OnDismissListener {
  final NewBodyDetailFragment1 fragment;

  NewBodyDetailFragment1SelectPopupDismiss(NewBodyDetailFragment1 fragment) {
    this.fragment = fragment;
  }

  @Override public void onDismiss() {
    final WindowManager.LayoutParams lp = fragment.activity.getWindow().getAttributes();
      lp.alpha = 1f;
      fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      // setAttributes must come after the edit to lp, or the alpha change is not applied.
      fragment.activity.getWindow().setAttributes(lp);
  }
}
