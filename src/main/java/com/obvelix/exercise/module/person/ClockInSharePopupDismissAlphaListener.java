/*
 * Popup dismiss listener that returns the activity window to full opacity by setting its alpha to
 * 1 and adding FLAG_DIM_BEHIND again.
 */
package com.obvelix.exercise.module.person;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ClockInSharePopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    final ClockInActivity activity;

    ClockInSharePopupDismissAlphaListener(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override public void onDismiss() {
        WindowManager.LayoutParams Lp = activity.activity.getWindow().getAttributes();
        Lp.alpha = 1f;
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed attributes only take effect once they are written back here.
        activity.activity.getWindow().setAttributes(Lp);
    }
}
