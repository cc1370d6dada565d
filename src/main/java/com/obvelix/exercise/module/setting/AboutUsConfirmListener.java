package com.obvelix.exercise.module.setting;

import android.view.View;

class AboutUsConfirmListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsConfirmListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.permissionDialog.dismiss();
    activity.requestCallPermission();
  }
}
