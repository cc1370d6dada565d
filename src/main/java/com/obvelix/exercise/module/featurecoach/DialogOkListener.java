package com.obvelix.exercise.module.featurecoach;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * OK of the denied-permission dialog: opens this app's details page in system settings.
 */
class DialogOkListener implements View.OnClickListener {
    final AddClassActivity activity;

    DialogOkListener(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
