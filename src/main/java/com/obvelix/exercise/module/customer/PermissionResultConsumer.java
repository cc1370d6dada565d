/*
 * Receives RxPermissions results one by one for NewCusDetailActivity. Each grant of read storage,
 * write storage or camera adds one to photoMode. A denial shows a toast when the rationale flag is
 * set, and otherwise calls showPermissionDialog.
 */
package com.obvelix.exercise.module.customer;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class PermissionResultConsumer implements Consumer<Permission> {
  final NewCusDetailActivity activity;

  PermissionResultConsumer(NewCusDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
      if(permission.granted){
        activity.photoMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
      return;
    }
    if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
      if(permission.granted){
        activity.photoMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
      return;
    }
    if(permission.name.equals(Manifest.permission.CAMERA)){
      if(permission.granted){
        activity.photoMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
    }
    // The storage branches return early, so this check runs only after camera or other results.
    // openCamera is reached when both storage grants came first and a granted camera result lifts
    // photoMode to 3.
    if(activity.photoMode==3)
      activity.openCamera();
  }
}
