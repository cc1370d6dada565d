/*
 * Toggles select-all for the coach's time slots, using the button label as the state. A press
 * while it reads 取消 flips it back to 全选 and resets the selection. Otherwise it flips to 取消,
 * selects every slot not in state "2", and marks the screen unsaved with active button styling.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.obvelix.exercise.R;

class CoachMakeClassSelectAllListener implements View.OnClickListener {
    final CoachMakeClassActivity activity;

    CoachMakeClassSelectAllListener(CoachMakeClassActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no adapter or no slots nothing happens, so the label never flips on an empty list.
        if (activity.classAdapter != null && activity.classAdapter.getData().size() > 0) {
            if (activity.editText.getText().toString().equals("取消")) {
                activity.editText.setText("全选");
                // When the label reads "取消", the selection is cleared to -1. Otherwise ("全选"), every
                // slot not in state "2" is added.
                activity.classAdapter.resetSelectAll(-1);
                activity.classAdapter.notifyDataSetChanged();
            } else {
                activity.editText.setText("取消");
                for (int i = 0; i < activity.classAdapter.getData().size(); i++) {
                    if (!activity.classAdapter.getData().get(i).getState().equals("2")) {
                        activity.classAdapter.addSelectedId(activity.classAdapter.getData().get(i).getDatetime());
                        activity.tvOk.setBackgroundResource(R.drawable.bg_btn_login);
                        activity.linLeft.setBackgroundResource(R.drawable.bg_main_line);
                        // This flag makes the date listener refuse date switches until the slots
                        // are saved; if every slot is in state "2", the label still flips but the
                        // flag is left unchanged.
                        activity.hasUnsavedChanges = true;
                    }
                }
            }
        }
    }
}
