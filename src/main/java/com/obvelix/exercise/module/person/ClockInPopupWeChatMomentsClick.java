/*
 * Shares the clock-in image to the moments feed: if WXShareUtils finds the client installed, it
 * sets shareType "2" and starts the "creaimge" step with option "1", then closes the popup.
 * Otherwise a toast is shown.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;

class ClockInPopupWeChatMomentsClick implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInPopupWeChatMomentsClick(ClockInActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onClick(View view) {
      if (WXShareUtils.isWeChatInstalled(activity)) {
          activity.shareType = "2";
          activity.uploadPhotoWithPermission("creaimge", "1", "");
          activity.popupWindow.dismiss();
      } else {
          ToastUtils.show(activity.activity, "您还未安装微信客户端");
      }
  }
}
