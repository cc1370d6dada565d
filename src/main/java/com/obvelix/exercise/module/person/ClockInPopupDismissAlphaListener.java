/*
 * Restores the activity window after a popup closes by writing alpha 1.0 back into its layout
 * attributes and re-adding the dim-behind flag.
 */
package com.obvelix.exercise.module.person;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ClockInPopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    final ClockInActivity activity;

    ClockInPopupDismissAlphaListener(final ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The alpha change takes effect only once the edited attributes are applied here.
        activity.activity.getWindow().setAttributes(lp);
    }
}
