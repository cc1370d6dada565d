/*
 * Restores the screen when the member filter popup closes. It deselects tvMember and sets the host
 * window's alpha back to 1.
 */
package com.obvelix.exercise.module.customer;

import android.view.WindowManager;
import android.widget.PopupWindow;

class CustomerPopupDismissListener implements PopupWindow.OnDismissListener {
    final CustomerFragment fragment;

    CustomerPopupDismissListener(CustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.tvMember.setSelected(false);
        WindowManager.LayoutParams params = fragment.activity.getWindow().getAttributes();
        params.alpha = 1f;
        fragment.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to the attributes object take effect only once they are passed back through
        // setAttributes.
        fragment.activity.getWindow().setAttributes(params);
    }
}
