/*
 * After each edit, copies the text of the adapter's nameEdit field into the jobs entry at the
 * holder's current adapter position and posts a CoachJobEvent with code 5 for that position. The
 * other two callbacks do nothing.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.model.CoachJobEvent;

import org.greenrobot.eventbus.EventBus;

class CoachJobTextWatcher implements TextWatcher {
    final CoachJobAdapter adapter;
    final BaseViewHolder holder;

    CoachJobTextWatcher(CoachJobAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("onTextChanged", "onTextChanged: " + holder.getAdapterPosition() + "   " + adapter.nameEdit.getText().toString());

        // The index goes into jobs, not the adapter's data, so both lists must line up. A position
        // of -1 during a pending layout change would throw IndexOutOfBoundsException.
        adapter.jobs.get(holder.getAdapterPosition()).setJobname(adapter.nameEdit.getText().toString());
        EventBus.getDefault().post(new CoachJobEvent("", holder.getAdapterPosition(), "5"));
    }
}
