/*
 * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a package URI for the host
 * activity's package, then starts it from the fragment.
 */
package com.obvelix.exercise.module.community;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * OK of a denied-permission dialog: opens this app's details page in system settings.
 */
public class OpenSettingsClickListener implements View.OnClickListener {
    final Fragment fragment;

    public OpenSettingsClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // getActivity() is null when the fragment is detached, so the click must come while it is
        // attached.
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }
}
