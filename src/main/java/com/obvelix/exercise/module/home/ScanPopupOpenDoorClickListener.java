/*
 * Submits the open-door request from the scan popup. It requires a card to have been chosen, which
 * sets extraCode, otherwise it asks the user to pick one.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.view.WindowManager;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class ScanPopupOpenDoorClickListener implements View.OnClickListener {

    final ScanActivity activity;

    ScanPopupOpenDoorClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isBlank(activity.extraCode)) {
            WindowManager.LayoutParams params = activity.activity.getWindow()
                    .getAttributes();
            // Alpha is set back to 1 before the popup closes, so the window is no longer faded
            // once the request starts.
            params.alpha = 1f;
            activity.activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.activity.getWindow().setAttributes(params);
            activity.popupWindow.dismiss();
            // The scanned data, the sign and the chosen card's id are all sent together in one
            // openDoor call.
            activity.scanPresenter.openDoor(
                    activity.scanData, activity.sign, activity.extraCode);
        } else {
            ToastUtils.show(activity.activity,
                    "请选择将要使用的会员卡");
        }
    }
}
