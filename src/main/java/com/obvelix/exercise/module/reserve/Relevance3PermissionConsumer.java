/*
 * Consumes Permission results from an RxPermissions request and turns each into an action on
 * Relevance3Activity: open the contact picker, count a grant, toast a refusal, or show the
 * permission dialog.
 */
package com.obvelix.exercise.module.reserve;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import com.tbruyelle.rxpermissions2.Permission;
import com.obvelix.exercise.utils.ToastUtils;

/**
 * Handles each permission result: the contacts grant opens the picker; a fine-location result only
 * counts; any other value is ignored.
 */
class Relevance3PermissionConsumer implements io.reactivex.functions.Consumer<Permission> {
  final Relevance3Activity activity;

  Relevance3PermissionConsumer(Relevance3Activity activity) {
    this.activity = activity;
  }

  @Override public void accept(Permission permissionResult) throws Exception {
    if (permissionResult.name.equals(Manifest.permission.READ_CONTACTS)) {
          if (permissionResult.granted) {
              activity.retryCount++;
              // The picked contact comes back through the activity's onActivityResult with request
              // code 0.
              activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                  ContactsContract.Contacts.CONTENT_URI), 0);
          } else {
              // A true rationale flag means the user denied without choosing "don't ask again", so
              // only a toast is shown; false after a denial means it is permanently denied, so the
              // dialog is shown instead.
              if (permissionResult.shouldShowRequestPermissionRationale) {
                  ToastUtils.show(activity.activity, "您拒绝了该权限");
              } else {
                  activity.showPermissionDialog();
              }
          }
      } else if (permissionResult.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
          if (permissionResult.granted) {
              activity.retryCount++;
          } else {
              if (permissionResult.shouldShowRequestPermissionRationale) {
                  ToastUtils.show(activity.activity, "您拒绝了该权限");
              } else {
                  activity.showPermissionDialog();
              }
          }
      }
  }
}
