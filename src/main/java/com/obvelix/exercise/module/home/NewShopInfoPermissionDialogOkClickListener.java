/*
 * Handles the OK button of NewShopInfo_activity's permission dialog: it closes that dialog and
 * then has the activity request the call permission.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

class NewShopInfoPermissionDialogOkClickListener implements View.OnClickListener {
    final NewShopInfo_activity activity;

    NewShopInfoPermissionDialogOkClickListener(NewShopInfo_activity newShopInfoactivity) {
        activity = newShopInfoactivity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionDialog.dismiss();
        activity.requestCallPermission();
    }

}
