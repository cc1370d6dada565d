/*
 * When a popup in FeatureCusDetailActivity closes, restores the window to full opacity by setting
 * alpha to 1 and reapplying the window attributes with FLAG_DIM_BEHIND added.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final FeatureCusDetailActivity activity;

    PopupDismissListener(FeatureCusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
