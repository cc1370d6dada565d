package com.obvelix.exercise.module.home;

import android.view.View;

class ShopInfoDismissClickListener2 implements android.view.View.OnClickListener {

    final ShopInfoActivity activity;

    ShopInfoDismissClickListener2(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Closes the permission dialog first, then asks for the call permission again.
        activity.permissionDialog.dismiss();
        activity.requestCallPermission();
    }
}
