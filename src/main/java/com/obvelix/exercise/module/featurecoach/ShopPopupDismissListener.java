/*
 * Puts the host window's alpha back to 1 whenever the shop popup is dismissed, through the window
 * of activity.activity.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ShopPopupDismissListener implements PopupWindow.OnDismissListener {
    final AddClassActivity activity;

    ShopPopupDismissListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // On any dismissal, window alpha goes back to 1, matching the close button's listener.
        WindowManager.LayoutParams params = activity.activity.getWindow().getAttributes();
        params.alpha = 1f;
        // The changed params only take effect once setAttributes writes them back to the window.
        // The dim flag is added at the same time.
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.activity.getWindow().setAttributes(params);
        activity.popupWindow.dismiss();
    }
}
