package com.obvelix.exercise.module.home;

import android.view.View;

/**
 * Holds the date chosen for this button. A click closes the dialog and loads that date's time
 * slots for the activity's shop.
 */
class ShopInfoMessageListener implements View.OnClickListener {
    final ShopInfoActivity activity;

    ShopInfoMessageListener(ShopInfoActivity shopinfoactivity, String date) {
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
