/*
 * Validates the nickname typed into MyDataActivity's modify dialog and, if it passes, sends it as
 * a profile update. Checks run in order and the first failure shows a toast and keeps the dialog
 * open; for example "A" has length 1 and stops at the 2-10 check.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class NickNameSaveListener implements android.view.View.OnClickListener {

    final MyDataActivity activity;

    NickNameSaveListener(MyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nickname = activity.modifyDialog.getInputText();

        if (StringUtils.isBlank(nickname)) {
            ToastUtils.show(activity.activity, "请输入修改内容");
        } else if (nickname.length() < 2 || nickname.length() > 10) {
            ToastUtils.show(activity.activity, "昵称仅能是2-10位字符");
        } else if (!StringUtils.isValidName(nickname)) {
            ToastUtils.show(activity.activity, "昵称格式仅支持英文、中文、数字");
        } else {
            activity.nickname = nickname;
            // Both fields are written on the activity before the request goes out.
            activity.uploadType = 2;

            // is_coach 1 picks the coach call; the arguments are identical, with the nickname
            // eighth.
            if (activity.user.getIs_coach() == 1) {
                activity.profilePresenter.updateProfileForCoach("", App.getToken(), 0, "", 0, 0.0, "", activity.nickname, 0);
            } else {
                activity.profilePresenter.updateProfile("", App.getToken(), 0, "", 0, 0.0, "", activity.nickname, 0);
            }

            activity.onFinish();
            activity.modifyDialog.dismiss();
        }
    }
}
