/*
 * Handles a CALL_PHONE permission result, then dials the phone number of the shop at the stored
 * position. A grant increments the activity's callPhoneCount. A denial that still allows a
 * rationale shows a toast, and any other denial asks for the permission again. When the counter is
 * exactly 1, it is reset and the call is placed.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

/**
 * 拨打电话
 */
class NewGiftCardDetailCallPhonePermissionConsumer implements Consumer<Permission> {
    final NewGiftCardDetailActivity activity;
    /**
     * Fixed when the consumer is created, so the dialled shop is the one chosen at request time.
     */
    final int position;

    NewGiftCardDetailCallPhonePermissionConsumer(NewGiftCardDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Permission permissionResult) throws Exception {
        // Results for other permissions skip this branch but still reach the counter check below.
        if (permissionResult.name.equals(
                Manifest.permission.CALL_PHONE)) {
            if (permissionResult.granted) {
                activity.callPhoneCount++;
            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                ToastUtils.show(activity.activity, "您拒绝了该权限");
            } else {
                // This branch is reached when permission is denied and no rationale should be
                // shown; it asks for the permission again.
                activity.requestCallPermission();
            }
        }
        // Only a count of exactly 1 dials: from 0, one grant makes it 1, the call is placed and
        // the counter goes back to 0.
        if (activity.callPhoneCount == 1) {
            activity.callPhoneCount = 0;
            NetworkPhoneUtils.callPhone(activity.activity, activity.shops.get(position).getShopphone());
        }
    }
}
