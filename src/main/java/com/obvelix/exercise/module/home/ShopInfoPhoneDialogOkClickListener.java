/*
 * Click handler that runs ShopInfoActivity.callShop and then dismisses the activity's phoneDialog.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ShopInfoPhoneDialogOkClickListener implements View.OnClickListener {
    final ShopInfoActivity activity;

    ShopInfoPhoneDialogOkClickListener(ShopInfoActivity shopInfoActivity) {
        activity = shopInfoActivity;
    }

    @Override
    public void onClick(View v) {

        activity.callShop();
        activity.phoneDialog.dismiss();
    }
}
