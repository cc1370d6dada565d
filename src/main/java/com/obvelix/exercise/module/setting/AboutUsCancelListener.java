package com.obvelix.exercise.module.setting;

import android.view.View;

class AboutUsCancelListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsCancelListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialPhone();
    activity.phoneDialog.dismiss();
  }
}
