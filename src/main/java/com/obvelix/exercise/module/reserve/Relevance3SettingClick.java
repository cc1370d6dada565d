package com.obvelix.exercise.module.reserve;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * "Go to settings" of the refused-permission dialog: closes it and opens this app's details page.
 */
class Relevance3SettingClick implements View.OnClickListener {
    final Relevance3Activity activity;

    Relevance3SettingClick(Relevance3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionDialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
