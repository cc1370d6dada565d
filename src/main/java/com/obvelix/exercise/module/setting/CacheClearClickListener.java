/*
 * Click handler for SettingActivity's cache popup. It deletes the video cache, then shows the size
 * as zero and closes the popup.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.io.IOException;

class CacheClearClickListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    CacheClearClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ToastUtils.showToast(this.settingActivity, "正在清理缓存");
        // If clearVideoCache throws IOException, the success toast, the size reset and the dismiss
        // are all skipped, so the popup stays open.
        try {
            FileAndImageUtils.clearVideoCache(this.settingActivity);
            try {
                // The one-second pause runs on the thread that delivered the click, before success
                // is reported. An interrupt skips the success steps the same way an IOException
                // does.
                Thread.sleep(1000L);
                ToastUtils.showToast(this.settingActivity, "缓存清理成功");
                this.settingActivity.settingCacheSize.setText("0M");
                this.settingActivity.popupDialog.dismiss();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }
}
