/*
 * Dismiss callback that restores the activity window's full brightness through
 * WindowUtils.resetWindowDim each time a popup closes.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final Activity activity;

    PopupDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowUtils.resetWindowDim(activity);
    }
}
