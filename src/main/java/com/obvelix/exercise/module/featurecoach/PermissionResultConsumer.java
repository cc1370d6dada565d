/*
 * Handles a permission result for the app update: a grant starts the APK download, a denial that
 * may still be explained shows a toast, and any other denial opens the fragment's permission
 * dialog.
 */
package com.obvelix.exercise.module.featurecoach;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Permission> {
  final FeatureHomeFragment fragment;

  PermissionResultConsumer(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Permission permissionResult) throws Exception {
    if (permissionResult.granted) {
      ApkUpdateManager apkUpdateManager = ApkUpdateManager.getInstance();
      // The singleton is set up with the fragment's activity and versionInfo before downloadApk
      // runs.
      apkUpdateManager.init(fragment.getActivity(), fragment.versionInfo);
      apkUpdateManager.downloadApk();
    } else if (permissionResult.shouldShowRequestPermissionRationale) {
      ToastUtils.showToast(fragment.activity,"您拒绝了该权限");
    } else {
      // Reached when the rationale flag is false after a denial, as happens once the user has
      // chosen not to be asked again.
      fragment.showPermissionDialog();
    }
  }
}
