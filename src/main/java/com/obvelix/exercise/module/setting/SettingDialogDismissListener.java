/*
 * Click handler that only closes SettingActivity's popupDialog and does nothing else.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

class SettingDialogDismissListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    SettingDialogDismissListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.settingActivity.popupDialog.dismiss();
    }
}
