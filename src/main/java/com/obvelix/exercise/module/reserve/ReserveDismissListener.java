/*
 * When a popup window closes, clears the selected state of the fragment's sort tab and sets the
 * host window's alpha back to 1.0.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ReserveDismissListener implements PopupWindow.OnDismissListener {
    final ReserveFragment fragment;

    ReserveDismissListener(ReserveFragment reserveFragment) {
        fragment = reserveFragment;
    }

    @Override
    public void onDismiss() {
        fragment.tvSort.setSelected(false);
        WindowManager.LayoutParams attrs = fragment.activity.getWindow().getAttributes();
        // An alpha of 1.0 draws the window fully opaque; it takes effect only once setAttributes
        // applies the changed params.
        attrs.alpha = 1.0f;
        fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        fragment.activity.getWindow().setAttributes(attrs);
    }
}
