/*
 * After closing activity.permissionDialog, opens this app's details page in system settings, where
 * a permission can be granted by hand.
 */
package com.obvelix.exercise.module.food;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class CameraPermissionSettingsListener implements View.OnClickListener {
    final FoodOrderListActivity activity;

    CameraPermissionSettingsListener(FoodOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the settings page starts, so it is not left on screen
        // behind it.
        activity.permissionDialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // This builds a "package" URI from the app's own package name, with no fragment.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
