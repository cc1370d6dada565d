/*
 * Handles the outcome of the camera permission request and takes one of three paths: open the scan
 * screen, show a toast, or hand off to the dialog's own permission prompt. The granted path reads
 * dialog.textDialog, so that field must be set first.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Activity;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.utils.ToastUtils;

class OpenCardPermissionCallback implements Consumer<Permission> {
  final OpenCardConfirmDialog dialog;

  final Activity activity;

  OpenCardPermissionCallback(OpenCardConfirmDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void accept(Permission permissionResult) throws Exception {
    // When granted, the scan screen opens with type 1 and the text dialog closes.
    if (permissionResult.granted) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
        dialog.textDialog.dismiss();

    } else if (permissionResult.shouldShowRequestPermissionRationale) {
        ToastUtils.showToast(activity, "您拒绝了该权限");
    } else {
        // Denied with no rationale, the state the platform reports after never ask again.
        dialog.showPermissionDialog(activity);
    }
  }
}
