/*
 * Acts on a CALL_PHONE permission result for the shop at a list position. A grant raises the
 * activity's callCount, a refusal the system may still explain gives a toast, and any other
 * refusal asks again through requestCallPermission. When callCount is exactly 1, it is reset to 0
 * and the shop's phone number is dialed.
 */
package com.obvelix.exercise.module.home;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class NewGiftDetailCallPhonePermissionConsumer implements Consumer<Permission> {

    final NewGiftDetailActivity activity;
    /**
     * Index into activity.shops whose phone number is dialed; it must still be valid when the
     * permission result arrives.
     */
    final int position;

    NewGiftDetailCallPhonePermissionConsumer(NewGiftDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Permission permission)
            throws Exception {
        if (permission.name.equals("android.permission.CALL_PHONE")) {
            if (permission.granted) {
                activity.callCount++;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.context, "您拒绝了该权限");
            } else {
                activity.requestCallPermission();
            }
        }

        // Checked after every result, whatever the permission name: from 0, one grant makes it 1,
        // so the number is dialed and the count goes back to 0.
        if (activity.callCount == 1) {
            activity.callCount = 0;
            NetworkPhoneUtils.callPhone(activity.context, activity.shops.get(position).getShopphone());
        }
    }
}
