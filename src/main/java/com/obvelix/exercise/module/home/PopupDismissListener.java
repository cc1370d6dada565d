/*
 * Restores the window dimming when the activity's popup closes and then dismisses that popup.
 */
package com.obvelix.exercise.module.home;

import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final NewShopInfo_activity activity;
    PopupDismissListener(NewShopInfo_activity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss() {
      // Brings the activity's window back from the dimmed state used while the popup was open.
      WindowUtils.resetWindowDim(activity.activity);
      activity.popupWindow.dismiss();
    }
}
