/*
 * Builds a settings intent addressed to the given activity's own package and launches it from that
 * activity.
 */
package com.obvelix.exercise.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * OK of a denied-permission dialog: opens this app's details page in system settings.
 */
class PermissionDialogOkListener implements View.OnClickListener {
    final Activity activity;

    PermissionDialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts with the scheme "package" yields package:<name>, which this settings
        // action reads to choose the app whose page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
