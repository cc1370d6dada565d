/*
 * Handles one button on a ClockInActivity popup. When WXShareUtils reports WeChat installed, it
 * sets the activity's shareType to "1", starts the permission-gated photo upload and closes the
 * popup. Otherwise it only shows a toast and leaves the popup open.
 */
package com.obvelix.exercise.module.person;

import android.util.Log;
import android.view.View;

import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;

class ClockInSharePopupWeChatFriendClickListener implements View.OnClickListener {
    final ClockInActivity activity;

    ClockInSharePopupWeChatFriendClickListener(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (WXShareUtils.isWeChatInstalled(activity)) {
            Log.e("NINEEXERCISE222","onClick: 11111");
            activity.shareType = "1";
            activity.uploadPhotoWithPermission("creaimge", "2", "");
            activity.popupWindow.dismiss();
        } else {
            ToastUtils.show(activity.activity, "您还未安装微信客户端");
        }
    }
}
