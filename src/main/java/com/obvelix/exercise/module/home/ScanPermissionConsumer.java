/*
 * Acts on one RxPermissions result for the scan screen: granted opens ScanActivity, denied with a
 * rationale shows a toast, and any other denial asks the fragment to show its denied dialog.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class ScanPermissionConsumer implements Consumer<Permission> {

  final NewHomeFragment fragment;

  ScanPermissionConsumer(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.granted) {
      // The callback goes to a separately created ScanActivity object, not the one launchActivity
      // starts, so it only reaches the launched screen if setCallback keeps it beyond that
      // instance.
      new ScanActivity().setCallback(new ScanCallbackAdapter(this));
      this.fragment.launchActivity(ScanActivity.class);
      return;
    }
    if (permission.shouldShowRequestPermissionRationale) {
      ToastUtils.show(this.fragment.activity, "您拒绝了该权限");
      return;
    }
    // A denial with no rationale flag usually means the user chose not to be asked again, so a
    // dialog replaces the toast.
    this.fragment.showDeniedDialog();
  }
}
