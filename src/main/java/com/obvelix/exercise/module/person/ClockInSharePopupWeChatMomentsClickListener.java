/*
 * Share-popup option: if WeChat is installed it sets share type "2", starts the permission-checked
 * photo upload with that type and closes the popup; otherwise only a toast appears.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;

class ClockInSharePopupWeChatMomentsClickListener implements View.OnClickListener {
  final ClockInActivity activity;

  ClockInSharePopupWeChatMomentsClickListener(ClockInActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (WXShareUtils.isWeChatInstalled(activity)){
      activity.shareType = "2";
      activity.uploadPhotoWithPermission("creaimge", "2", "");
      activity.popupWindow.dismiss();
    }else
      ToastUtils.showToast(activity.activity, "您还未安装微信客户端");
  }
}
