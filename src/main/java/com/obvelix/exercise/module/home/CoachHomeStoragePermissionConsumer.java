/*
 * Handles the result of a storage permission request from the coach home screen. When the
 * permission is granted, it sets up the shared update manager with the fragment's version info and
 * starts the APK download. Otherwise it branches on whether Android would still show a permission
 * rationale.
 */
package com.obvelix.exercise.module.home;

import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;
import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;

class CoachHomeStoragePermissionConsumer implements Consumer<Permission> {
	final CoachHomeFragment fragment;

	CoachHomeStoragePermissionConsumer(CoachHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Permission value) throws Exception {
		if (value.granted) {
			// 全部授权
			ApkUpdateManager apkUpdateManager = ApkUpdateManager.getInstance();
			apkUpdateManager.init(fragment.getActivity(), fragment.versionInfo);
			apkUpdateManager.downloadApk();
		} else if (value.shouldShowRequestPermissionRationale) {
			// 拒绝授权
			ToastUtils.show(this.fragment.activity,"您拒绝了该权限");
		}else{
			// 拒绝 & 不再询问
			fragment.showPermissionDialog();
		}
	}
}
