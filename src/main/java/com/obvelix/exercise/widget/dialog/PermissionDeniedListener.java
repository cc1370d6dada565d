/*
 * Bound to the prompt held by OpenCardConfirmDialog: a tap closes that prompt, then launches the
 * system settings screen for this app's package.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * "Go to settings" of the refused-permission prompt: opens the app's settings page.
 */
class PermissionDeniedListener implements View.OnClickListener {

    final OpenCardConfirmDialog dialog;
    final Activity activity;

    PermissionDeniedListener(OpenCardConfirmDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // permissionDialog is read from the dialog on each click, so it must exist by then.
        dialog.permissionDialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
