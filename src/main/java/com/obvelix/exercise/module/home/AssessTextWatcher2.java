package com.obvelix.exercise.module.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvelix.exercise.utils.ToastUtils;

class AssessTextWatcher2 implements TextWatcher {

    final NewSetAssessActivity activity;

    AssessTextWatcher2(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Uses the whole field text, not the changed range. Up to 100 characters the hint shows 15
        // minus the length, not below 0, so 9 typed shows 6. Above 100 only a toast appears.
        if (activity.etContext.getText().toString().length() <= 100) {
            activity.tvHint.setText("再输入"+ Math.max(0, 15 - activity.etContext.getText().toString().length()) +"字可以获得积分奖励");
        } else {
            ToastUtils.show(activity.activity, "最多可以输入100个字符");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
