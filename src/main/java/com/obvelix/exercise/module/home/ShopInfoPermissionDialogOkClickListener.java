/*
 * Handles the permission dialog's OK button: it closes ShopInfoActivity's permission dialog and
 * then asks for the call permission again.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class ShopInfoPermissionDialogOkClickListener implements android.view.View.OnClickListener {

    final ShopInfoActivity activity;

    ShopInfoPermissionDialogOkClickListener(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.permissionDialog.dismiss();
        activity.requestCallPermission();
    }
}
