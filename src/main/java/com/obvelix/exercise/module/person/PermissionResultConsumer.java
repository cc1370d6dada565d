/*
 * Handles each RxPermissions result for storage read, storage write and camera access. A grant of
 * any of these three increments the activity's selectMode counter, so it counts granted
 * permissions, and a count of three opens the album dialog. A denial that can still be asked again
 * shows a toast, while a permanent denial opens the permission dialog.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Permission> {
    final PersonInfoActivity activity;

    PermissionResultConsumer(final PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {

        if (permission.name.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            if (permission.granted) {// 用户已经同意该权限
                activity.selectMode++;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                activity.showPermissionDialog();
            }
            // Returning here means the three-grant check below runs only after a camera result or
            // an unrecognized permission name, never after a storage result.
            return;
        }

        if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (permission.granted) {// 用户已经同意该权限
                activity.selectMode++;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                activity.showPermissionDialog();
            }
            return;
        }

        if (permission.name.equals("android.permission.CAMERA")) {
            if (permission.granted) {// 用户已经同意该权限
                activity.selectMode++;
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showToast(activity.activity, "您拒绝了该权限");
            } else {
                // 用户拒绝了该权限，并且选中『不再询问』
                activity.showPermissionDialog();
            }
        }

        // all three permissions granted
        if (activity.selectMode == 3) {
            // For example, if read and write granted give 2 and a camera grant makes 3, the dialog
            // opens, but a camera denial leaves 2 and nothing opens.
            activity.showAlbumDialog();
        }
    }
}
