/*
 * Dismiss callback for NewBodyDetailTrendActivity's popup. It works on the host window obtained
 * through the activity's activity field, adding the dim-behind flag and resetting alpha.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class NewBodyDetailTrendPopDismissListener implements PopupWindow.OnDismissListener {
    final NewBodyDetailTrendActivity target;

    NewBodyDetailTrendPopDismissListener(NewBodyDetailTrendActivity newBodyDetailTrendActivity) {
        this.target = newBodyDetailTrendActivity;
    }

    @Override
    public void onDismiss() {
        // Restores full opacity; setAttributes must run for the lp change to apply.
        WindowManager.LayoutParams lp = this.target.activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // addFlags runs first, then setAttributes applies the alpha of 1.0 held in lp.
        this.target.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.target.activity.getWindow().setAttributes(lp);
    }
}
