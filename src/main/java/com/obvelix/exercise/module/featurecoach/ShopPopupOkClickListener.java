/*
 * When OK is tapped, sets the host window's alpha to 1, adds the dim-behind flag and applies these
 * attributes, then dismisses the popup held by AddClassActivity.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;
import android.view.WindowManager;

class ShopPopupOkClickListener implements View.OnClickListener {
    final AddClassActivity activity;

    ShopPopupOkClickListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WindowManager.LayoutParams params = activity.activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The changed params take effect only once they are set back on the window.
        activity.activity.getWindow().setAttributes(params);
        activity.popupWindow.dismiss();
    }
}
