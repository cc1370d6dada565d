/*
 * Handles the camera-permission result for the scan action in the order list activity. Grant opens
 * ScanActivity, a plain denial shows a toast and a permanent denial shows the activity's
 * permission dialog.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class ScanPermissionConsumer implements Consumer<Permission> {
    final FoodOrderListActivity activity;

    ScanPermissionConsumer(FoodOrderListActivity foodOrderListActivity) {
        this.activity = foodOrderListActivity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            this.activity.launchActivity(ScanActivity.class);
        } else if (permission.shouldShowRequestPermissionRationale) {
            ToastUtils.show(this.activity.activity, "您拒绝了该权限");
        } else {
            this.activity.showPermissionDialog();
        }
    }
}
