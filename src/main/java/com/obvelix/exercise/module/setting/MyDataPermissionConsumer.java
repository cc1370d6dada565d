/*
 * Receives one result per requested permission and counts grants in the activity's pickerIndex;
 * once the count reaches 3 it opens the album dialog. A refusal shows a toast when the system
 * would still show a rationale, and otherwise shows the permission-denied dialog.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class MyDataPermissionConsumer implements Consumer<Permission> {
	MyDataPermissionConsumer(MyDataActivity activity) {
		this.activity = activity;
	}

	final MyDataActivity activity;

	@Override
	public void accept(Permission permissionResult) throws Exception {
		// pickerIndex lives on the activity, so counts from earlier results carry over.
		if (permissionResult.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			if (permissionResult.granted) {
				activity.pickerIndex++;
			} else if (permissionResult.shouldShowRequestPermissionRationale) {
				ToastUtils.showToast(activity.activity, "您拒绝了该权限");
			} else {
				activity.showPermissionDeniedDialog();
			}
			// Storage results return here, so the count check below runs only after a camera
			// result or an unmatched name.
			return;
		} else if (permissionResult.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			if (permissionResult.granted) {
				activity.pickerIndex++;
			} else if (permissionResult.shouldShowRequestPermissionRationale) {
				ToastUtils.showToast(activity.activity, "您拒绝了该权限");
			} else {
				activity.showPermissionDeniedDialog();
			}
			return;
		} else if (permissionResult.name.equals(Manifest.permission.CAMERA)) {
			if (permissionResult.granted) {
				activity.pickerIndex++;
			} else if (permissionResult.shouldShowRequestPermissionRationale) {
				ToastUtils.showToast(activity.activity, "您拒绝了该权限");
			} else {
				activity.showPermissionDeniedDialog();

			}
		}
		// all three permissions granted
		if (activity.pickerIndex == 3) {
			activity.showAlbumDialog();
		}
	}
}
