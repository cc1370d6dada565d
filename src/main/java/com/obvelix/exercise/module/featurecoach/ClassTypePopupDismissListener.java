/*
 * Restores the host window when the class-type popup closes by setting the window alpha back to
 * fully opaque.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ClassTypePopupDismissListener implements PopupWindow.OnDismissListener {
    final AddClassActivity activity;

    ClassTypePopupDismissListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        // The dim flag is added along with the alpha reset; the changed attributes object only
        // takes effect once written back through setAttributes.
        activity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.activity.getWindow().setAttributes(params);
    }
}
