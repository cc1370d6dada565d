package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Holds the date chosen for this button. A click closes the dialog and reserves the activity's
 * shop at that time (user/shopReserve).
 */
class ShopInfoReserveDialogOkClickListener implements View.OnClickListener {
    final ShopInfoActivity activity;

    ShopInfoReserveDialogOkClickListener(ShopInfoActivity shopinfoactivity, String date) {
        activity = shopinfoactivity;
        message = date;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.presenter.shopReserve(activity.shopId + "", message);
    }

    final String message;
}
