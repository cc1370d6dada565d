/*
 * Receives each Permission result from an RxPermissions request for CoachBodyAuthActivity. Each
 * grant of read storage, write storage or camera adds one to the activity's requestCode. Each
 * denial shows a toast or the activity's permission dialog. The album dialog opens if requestCode
 * equals 3 after a result that is not read or write storage.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CoachBodyAuthPermissionConsumer implements Consumer<Permission> {

    CoachBodyAuthPermissionConsumer(CoachBodyAuthActivity coachbodyauthactivity) {
        activity = coachbodyauthactivity;
    }

    public void accept(Permission permissionresult) throws Exception {
        if (permissionresult.name.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            if (permissionresult.granted) {
                activity.requestCode = 1 + activity.requestCode;
            } else if (permissionresult.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                // No rationale to show after a denial means the user has opted out of further
                // prompts, so the activity's dialog replaces the toast.
                activity.showPermissionDialog();
            }
            // Returning skips the check below, so the album dialog opens only while handling the
            // camera result or an unmatched name; e.g. three grants starting from 0 give 1, 2,
            // then 3.
            return;
        }
        if (permissionresult.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (permissionresult.granted) {
                activity.requestCode = 1 + activity.requestCode;
            } else if (permissionresult.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                activity.showPermissionDialog();
            }
            return;
        }
        if (permissionresult.name.equals("android.permission.CAMERA")) {
            if (permissionresult.granted) {
                activity.requestCode = 1 + activity.requestCode;
            } else if (permissionresult.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                activity.showPermissionDialog();
            }
        }
        if (activity.requestCode == 3) {
            activity.showAlbumDialog();
        }
    }

    final CoachBodyAuthActivity activity;
}
