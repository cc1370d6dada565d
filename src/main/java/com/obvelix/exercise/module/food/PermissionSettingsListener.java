/*
 * Closes the fragment's permission dialog and opens the system settings page for this app, where
 * the app's permissions can be changed.
 */
package com.obvelix.exercise.module.food;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class PermissionSettingsListener implements View.OnClickListener {
    final FoodConfirmFragment fragment;

    PermissionSettingsListener(FoodConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.permissionDialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // getActivity() must be non-null here, so the click has to come while the fragment is
        // attached.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
