/*
 * Confirm handler for MyDataActivity's working-years dialog. Blank input shows a prompt and leaves
 * the dialog open for another try; otherwise the trimmed text is stored, sent through
 * updateCoachProfile, and the dialog is closed.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;
import android.widget.EditText;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class WorkYearsInputListener implements View.OnClickListener {
    final MyDataActivity myDataActivity;
    final EditText input;

    WorkYearsInputListener(MyDataActivity myDataActivity, EditText editText) {
        this.myDataActivity = myDataActivity;
        this.input = editText;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String intputText = this.input.getText().toString().trim();
        if (StringUtils.isBlank(intputText)) {
            ToastUtils.showToast(this.myDataActivity.activity, "请输入您的从业年限");
        } else {
            // The text is only trimmed, not checked as a number: " 5 " is stored and sent as "5".
            this.myDataActivity.workingYears = intputText;
            this.myDataActivity.profilePresenter.updateCoachProfile("", "", intputText, "", "2");
            this.myDataActivity.onFinish();
            this.myDataActivity.modifyDialog.dismiss();
        }
    }
}
