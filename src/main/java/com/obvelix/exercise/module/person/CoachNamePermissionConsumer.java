/*
 * Tallies runtime permission results for the album flow on the activity's shared pickRetryCount.
 * Each granted READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE or CAMERA result adds one, and the
 * album dialog opens once the count equals 3. A denial shows a toast when the system would still
 * show a rationale, and the permission-denied dialog otherwise.
 */
package com.obvelix.exercise.module.person;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.obvelix.exercise.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CoachNamePermissionConsumer implements Consumer<Permission> {
  final CoachNameAuthActivity activity;

  CoachNamePermissionConsumer(CoachNameAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.name.equals(READ_EXTERNAL_STORAGE)) {
      if (permission.granted) {
        activity.pickRetryCount++;
      } else {
        if (permission.shouldShowRequestPermissionRationale) {
          ToastUtils.show(activity.activity, "您拒绝了该权限");
        } else {
          activity.showPermissionDeniedDialog();
        }
      }
      // Returning here means a storage result never reaches the count check below.
      return;
    } else if (permission.name.equals(WRITE_EXTERNAL_STORAGE)) {
      if (permission.granted) {
        activity.pickRetryCount++;
      } else {
        if (permission.shouldShowRequestPermissionRationale) {
          ToastUtils.show(activity.activity, "您拒绝了该权限");
        } else {
          activity.showPermissionDeniedDialog();
        }
      }
      return;
    } else if (permission.name.equals(CAMERA)) {
      if (permission.granted) {
        activity.pickRetryCount++;
      } else {
        if (permission.shouldShowRequestPermissionRationale) {
          ToastUtils.show(activity.activity, "您拒绝了该权限");
        } else {
          activity.showPermissionDeniedDialog();
        }
      }
    }
    // only checked after the camera result or an unmatched permission
    if (activity.pickRetryCount == 3) {
      // Example: all three are granted and CAMERA is delivered last, so the count goes 1, 2, 3 and
      // the dialog opens at CAMERA; this class never resets the count, so a fourth grant makes 4
      // and does not reopen it.
      activity.showAlbumDialog();
    }
  }
}
