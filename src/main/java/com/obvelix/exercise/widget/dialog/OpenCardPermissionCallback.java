package com.obvelix.exercise.widget.dialog;

import android.app.Activity;
import android.content.Intent;

import b.d.a.a_2;

import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.utils.ToastUtils;

/**
 * Handles the result of the scan permission request for the open-card confirm dialog.
 */
class OpenCardPermissionCallback implements c.a.d.e_2<a_2> {
  final OpenCardConfirmDialog dialog;

  final Activity activity;

  OpenCardPermissionCallback(OpenCardConfirmDialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void accept(a_2 permissionResult) throws Exception {
    // When b is set, the scan screen opens with type 1 and the text dialog closes.
    if (permissionResult.b) {
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
        dialog.textDialog.dismiss();

    } else if (permissionResult.c) {
        ToastUtils.showToast(activity, "您拒绝了该权限");
    } else {
        // In every other case, the dialog's permission prompt is shown.
        dialog.showPermissionDialog(activity);
    }
  }
}
