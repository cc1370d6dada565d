/*
 * Handles a tap on one time slot in the coach scheduling grid. Slots not in state "2" toggle in or
 * out of the adapter's selection by their datetime, and any such tap, including a deselect,
 * enables the save styling and marks the screen unsaved.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;

class CoachMakeClassTimeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CoachMakeClassActivity activity;

     CoachMakeClassTimeClickListener(CoachMakeClassActivity activity)
     {
         this.activity = activity;
     }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if(!activity.classAdapter.getData().get(i).getState().equals("2")) {
            activity.classAdapter.toggleSelectedId(activity.classAdapter.getData().get(i).getDatetime());
            activity.tvOk.setBackgroundResource(R.drawable.bg_btn_login);
            activity.linLeft.setBackgroundResource(R.drawable.bg_main_line);
            activity.hasUnsavedChanges = true;
        }
    }
}
