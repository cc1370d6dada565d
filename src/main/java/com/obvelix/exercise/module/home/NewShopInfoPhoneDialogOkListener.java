/*
 * Confirms the phone dialog by calling activity.callShop and then dismissing phoneDialog.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class NewShopInfoPhoneDialogOkListener implements View.OnClickListener {

    final NewShopInfo_activity activity;

    NewShopInfoPhoneDialogOkListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.callShop();
        activity.phoneDialog.dismiss();
    }
}
