/*
 * Counts granted storage permissions for ScanActivity in activity.permissionState and opens the
 * picture gallery once the count reaches 2. A refusal shows a toast only when the user can still
 * be asked again. A permanent refusal is silent.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.PictureSelectorHelper;
import com.obvelix.exercise.utils.ToastUtils;

class PermissionResultHandler implements io.reactivex.functions.Consumer<Permission> {

    final ScanActivity activity;

    PermissionResultHandler(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        switch (permission.name) {
            // Returning here means a read result never reaches the check below. If the count
            // starts at 0, read granted makes it 1, and a later write grant makes it 2 and opens
            // the gallery.
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (permission.granted)
                    activity.permissionState++;
                else if (permission.shouldShowRequestPermissionRationale)
                    ToastUtils.showToast(activity, "您拒绝了该权限");
                return;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                if (permission.granted)
                    activity.permissionState++;
                else if (permission.shouldShowRequestPermissionRationale)
                    ToastUtils.showToast(activity, "您拒绝了该权限");
                break;
        }
        // A permission name matching neither case skips both and only re-checks the count.
        if (activity.permissionState == 2)
            PictureSelectorHelper.openPictureGalleryFromActivity(activity);
    }
}
