/*
 * Click handler that, only when the activity has version info with a non-blank URL, dismisses the
 * version dialog and then requests storage permission; any other click does nothing.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;

class DownloadClickListener implements View.OnClickListener {
    final SettingActivity activity;

    DownloadClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.versionInfo != null && !StringUtils.isBlank(activity.versionInfo.getUrl())) {
            activity.versionDialog.dismiss();
            activity.requestStoragePermission();
        }
    }
}
