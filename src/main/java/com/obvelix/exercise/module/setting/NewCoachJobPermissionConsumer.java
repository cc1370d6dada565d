/*
 * Counts granted storage and camera permissions on the new coach job screen and opens the album
 * dialog once the activity's selectedIndex reaches 3. Each of READ_EXTERNAL_STORAGE,
 * WRITE_EXTERNAL_STORAGE and CAMERA adds one when granted; a denial shows a toast if a rationale
 * would still be shown, otherwise the permission-denied dialog.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class NewCoachJobPermissionConsumer implements Consumer<Permission> {
    final NewCoachJobActivity activity;

    NewCoachJobPermissionConsumer(NewCoachJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission result) throws Exception {
        boolean readStorege =
                result.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readStorege) {
            if (result.granted) {
                activity.selectedIndex += 1;
            } else if (result.shouldShowRequestPermissionRationale)
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            else {
                activity.showPermissionDeniedDialog();
            }
            // Read and write results return here, so only a camera result or an unmatched
            // permission reaches the count check below.
            return;
        }
        boolean writeStorage =
                result.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeStorage) {
            if (result.granted) {
                activity.selectedIndex += 1;
            } else if (result.shouldShowRequestPermissionRationale)
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            else {
                activity.showPermissionDeniedDialog();
            }
            return;
        }

        boolean camera =
                result.name.equals(Manifest.permission.CAMERA);
        if (camera) {
            if (result.granted) {
                activity.selectedIndex += 1;
            } else if (result.shouldShowRequestPermissionRationale)
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            else {
                activity.showPermissionDeniedDialog();
            }
        }

        // all three permissions granted
        if (activity.selectedIndex == 3) {

            // Example: read, write and camera granted in that order give 1, 2, 3, and the camera
            // result opens the dialog; if camera comes earlier, later read or write results return
            // before this check. selectedIndex is not reset here, so a repeat request adds on top
            // of earlier grants.
            activity.showAlbumDialog();
        }
    }
}
