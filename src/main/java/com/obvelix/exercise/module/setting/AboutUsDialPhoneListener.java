/*
 * Calls the activity's dialPhone first and dismisses phoneDialog afterwards, the reverse of the
 * call-permission listener's order.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class AboutUsDialPhoneListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsDialPhoneListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dialPhone();
    activity.phoneDialog.dismiss();
  }
}
