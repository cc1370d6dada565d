/*
 * Reacts to the storage permission result on the home fragment: a grant starts the app update
 * download, and a denial leads to a toast or to the fragment's denied dialog.
 */
package com.obvelix.exercise.module.home;

import com.tbruyelle.rxpermissions2.Permission;

import com.obvelix.exercise.utils.ApkUpdateManager;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NewHomeStoragePermissionConsumer implements io.reactivex.functions.Consumer<Permission> {
   final NewHomeFragment homeFragment;

   @Override
   public void accept(Permission permissionResult) throws Exception {
      if (permissionResult.granted) {
         // The flag is checked with null and then set to true before downloading, so the download
         // starts only while that check returns false.
         if (!NetworkPhoneUtils.cachedFlag((Boolean)null)) {
            NetworkPhoneUtils.cachedFlag(Boolean.valueOf(true));
            ApkUpdateManager apkUpdateManager = ApkUpdateManager.getInstance();
            // The update manager is set up with the fragment's activity and versionInfo before
            // downloadApk is called.
            apkUpdateManager.init(this.homeFragment.getActivity(), this.homeFragment.versionInfo);
            apkUpdateManager.downloadApk();
         }
      } else if (permissionResult.shouldShowRequestPermissionRationale) {
         // The permission was denied, but the system can still ask for it again.
         ToastUtils.showToast(this.homeFragment.activity, "您拒绝了该权限");
      } else {
         // The permission was denied, and the system will no longer ask for it, so the fragment's
         // dialog is shown instead.
         this.homeFragment.showDeniedDialog();
      }

   }

   NewHomeStoragePermissionConsumer(NewHomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }
}
