/*
 * On click, asks the OpenCardConfirmDialog to request the camera permission; the stored Context is
 * cast to Activity, so the listener must be built with an Activity.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class OpenCardConfirmClickListener implements View.OnClickListener {
  final OpenCardConfirmDialog dialog;

  final Context context;

  OpenCardConfirmClickListener(OpenCardConfirmDialog dialog, Context context) {
    this.dialog = dialog;
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    dialog.requestCameraPermission((Activity) context);
  }
}
