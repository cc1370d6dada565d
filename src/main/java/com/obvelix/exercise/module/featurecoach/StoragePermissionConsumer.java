/*
 * Handles each result an RxPermissions request emits for the storage and camera permissions, one
 * Permission per call, so pickMode builds up across calls.
 */
package com.obvelix.exercise.module.featurecoach;

import android.Manifest;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * Counts granted storage and camera permissions in activity.pickMode. The album/camera dialog
 * opens once that count reaches 3.
 */
class StoragePermissionConsumer implements Consumer<Permission> {
  final AddClassActivity activity;

  StoragePermissionConsumer(AddClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    // The three branches match except for the name: a grant adds one to pickMode, a refusal that
    // may be asked again shows a toast saying it was refused, and a refusal with
    // shouldShowRequestPermissionRationale false opens the permission dialog.
    if(permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
      if(permission.granted){
        activity.pickMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
      return;
    }
    if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
      if(permission.granted){
        activity.pickMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
      return;
    }
    // Example: with pickMode at 0, granted READ and WRITE make it 2 and a granted CAMERA makes it
    // 3, which opens the album dialog; any refusal leaves it below 3.
    if(permission.name.equals(Manifest.permission.CAMERA)){
      if(permission.granted){
        activity.pickMode++;
      }else if(permission.shouldShowRequestPermissionRationale){
        ToastUtils.show(activity.activity,"您拒绝了该权限");
      }else{
        activity.showPermissionDialog();
      }
    }
    // Runs only after a CAMERA result, which comes last of the three.
    if(activity.pickMode==3)
      activity.showAlbumDialog();
  }
}
