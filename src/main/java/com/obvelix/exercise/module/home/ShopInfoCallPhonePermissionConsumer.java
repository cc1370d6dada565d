/*
 * Handles the CALL_PHONE permission result on the shop info screen. A grant increments
 * pendingCount, a denial shows a toast or the permission-denied prompt, and the phone dialog opens
 * when pendingCount equals 1.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class ShopInfoCallPhonePermissionConsumer implements Consumer<Permission>{
    final ShopInfoActivity activity;

    ShopInfoCallPhonePermissionConsumer(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.name.equals(Manifest.permission.CALL_PHONE)) {
            if (permission.granted) {
                activity.pendingCount++;
            } else {
                // The rationale flag is true after a plain denial, so a toast saying the
                // permission was refused is enough; otherwise showPermissionDenied runs.
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.show(activity.activity, "您拒绝了该权限");
                } else {
                    activity.showPermissionDenied();
                }
            }
        }
        // This check runs for every event, so a second grant makes the count 2 and the dialog does
        // not open again.
        if (activity.pendingCount == 1) {
            activity.showPhoneDialog();
        }
    }
}
