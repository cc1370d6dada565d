/*
 * Handles each permission result from an RxPermissions request for storage read, storage write and
 * camera. Every grant adds one to the activity's pickSource, and the album dialog opens when the
 * count reaches 3. A denial shows a toast while the rationale may still be shown, and otherwise
 * opens the permission-denied dialog.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.utils.ToastUtils;

class CoachJobAuthPermissionConsumer implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {
    final CoachJobAuthActivity activity;

    CoachJobAuthPermissionConsumer(CoachJobAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(com.tbruyelle.rxpermissions2.Permission result) throws Exception {
        if (result.name.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            if (result.granted) {
                activity.pickSource++;
            } else {
                // True after a plain denial, so a toast is enough; false after a denial means
                // never-ask-again, which needs the dialog.
                if (result.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast(activity.activity, "您拒绝了该权限");
                } else {
                    activity.showPermissionDeniedDialog();
                }
            }
            // Returning here skips the count check, so only a CAMERA result (or an unlisted name)
            // can open the dialog: grants arriving read, write, camera give 1, 2, 3 and the dialog
            // opens on the third.
            return;
        } else if (result.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (result.granted) {
                activity.pickSource++;
            } else {
                if (result.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast(activity.activity, "您拒绝了该权限");
                } else {
                    activity.showPermissionDeniedDialog();
                }
            }
            return;
        } else if (result.name.equals("android.permission.CAMERA")) {
            if (result.granted) {
                activity.pickSource++;
            } else {
                if (result.shouldShowRequestPermissionRationale) {
                    ToastUtils.showToast(activity.activity, "您拒绝了该权限");
                } else {
                    activity.showPermissionDeniedDialog();
                }
            }
        }
        // pickSource is not reset here, so 3 means three grants counted since it was last set
        // elsewhere.
        if (activity.pickSource==3){
            activity.showAlbumDialog();
        }
    }
}
