/*
 * Dismiss callback for NewBodyDetailTrend1Activity's popup. It reaches the window through the
 * activity's activity field on every call and sets the dim-behind flag alongside the alpha reset.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class NewBodyDetailTrend1PopDismissListener implements PopupWindow.OnDismissListener {
    final NewBodyDetailTrend1Activity target;

    NewBodyDetailTrend1PopDismissListener(NewBodyDetailTrend1Activity newBodyDetailTrend1Activity) {
        this.target = newBodyDetailTrend1Activity;
    }

    @Override
    public void onDismiss() {
        // Restores full opacity; setAttributes must run for the lp change to apply.
        WindowManager.LayoutParams lp = this.target.activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The flag is added before setAttributes, which then applies the alpha held in lp.
        this.target.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.target.activity.getWindow().setAttributes(lp);
    }
}
