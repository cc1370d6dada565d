/*
 * Dismiss listener that ties ReserveFragment's popup back to the fragment's UI. It touches
 * tvClassify and the host activity's window, which it reaches through the fragment's activity
 * field.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ReserveFragmentPopDismissListener implements PopupWindow.OnDismissListener {
    final ReserveFragment target;

    ReserveFragmentPopDismissListener(ReserveFragment reserveFragment) {
        this.target = reserveFragment;
    }

    @Override
    public void onDismiss() {
        // Unselects tvClassify whenever the popup closes, then restores full opacity.
        this.target.tvClassify.setSelected(false);
        WindowManager.LayoutParams lp = this.target.activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The dim-behind flag is set first, then setAttributes applies the alpha of 1.0 held in
        // lp.
        this.target.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.target.activity.getWindow().setAttributes(lp);
    }
}
