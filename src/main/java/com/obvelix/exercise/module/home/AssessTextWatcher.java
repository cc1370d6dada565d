/*
 * Keeps the activity's tvHint counter in step with the assessment field as the user types. The
 * counter shows the length out of 100. Once the text is longer than that, a toast appears instead.
 */
package com.obvelix.exercise.module.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvelix.exercise.utils.ToastUtils;

class AssessTextWatcher implements TextWatcher {

    final NewSetAssessActivity activity;

    AssessTextWatcher(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // This reads the field itself, not s. At 100 characters the hint shows 100/100. At 101 the
        // hint is left as it was and the toast appears.
        if (activity.etContext.getText().toString().length() <= 100) {
            activity.tvHint.setText(activity.etContext.getText().toString().length() + "/100");
        } else {
            ToastUtils.showToast(activity.activity, "最多可以输入100个字符");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
