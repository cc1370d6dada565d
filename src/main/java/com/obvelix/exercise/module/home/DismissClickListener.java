package com.obvelix.exercise.module.home;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShopInfoActivity activity;

    DismissClickListener(ShopInfoActivity shopInfoActivity) {
        activity = shopInfoActivity;
    }

    @Override
    public void onClick(View v) {

        // Calls the shop first, then dismisses the phone dialog.
        activity.callShop();
        activity.phoneDialog.dismiss();
    }
}
