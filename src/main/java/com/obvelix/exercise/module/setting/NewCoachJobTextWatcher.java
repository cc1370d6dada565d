/*
 * Keeps the job name of one item in the activity's items list in step with an EditText by copying
 * the whole text after every edit. The position is fixed at construction, so it must stay that
 * item's index for as long as the watcher is attached.
 */
package com.obvelix.exercise.module.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

class NewCoachJobTextWatcher implements TextWatcher {
    final NewCoachJobActivity activity;
    final int position;
    final EditText editText;

    NewCoachJobTextWatcher(NewCoachJobActivity activity, int position, EditText editText) {
        this.activity = activity;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        Log.e("afterTextChanged", "afterTextChanged: " + position);

        (activity.items.get(position)).setJobName(editText.getText().toString());
    }
}
