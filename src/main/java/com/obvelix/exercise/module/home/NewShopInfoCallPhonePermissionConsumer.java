/*
 * Counts CALL_PHONE grants for the shop info screen and opens the phone dialog once the count
 * reaches one.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.ToastUtils;

class NewShopInfoCallPhonePermissionConsumer implements io.reactivex.functions.Consumer<Permission> {

    final NewShopInfo_activity activity;

    NewShopInfoCallPhonePermissionConsumer(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permissionResult) throws Exception {
        // Results for any other permission skip this block but still reach the count check below.
        if (permissionResult.name.equals(Manifest.permission.CALL_PHONE)) {
            if (permissionResult.granted) {// 用户已经同意该权限
                activity.grantedCount ++;
            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                ToastUtils.show(activity.activity, "您拒绝了该权限");
            } else {
                activity.showPermissionDenied();
            }
        }
        // The dialog appears only when the count is exactly 1. A first grant taking it from 0 to 1
        // shows it; a later grant taking it to 2 does not.
        if (activity.grantedCount == 1) {
            activity.showPhoneDialog();
        }
    }
}
