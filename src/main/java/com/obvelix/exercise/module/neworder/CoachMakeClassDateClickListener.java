/*
 * Handles a tap on a date in the coach scheduling screen. Unless slot edits are unsaved, it
 * records the new date, moves the date highlight, clears the chosen slots and asks the presenter
 * for that date's reservable times.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;

class CoachMakeClassDateClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CoachMakeClassActivity activity;

    CoachMakeClassDateClickListener(CoachMakeClassActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // While edits are unsaved the switch is refused, because the else branch would throw away
        // the slots picked so far.
        if (activity.hasUnsavedChanges) {
            ToastUtils.show(activity.activity,"请先保存数据");
        } else {
            activity.selectedDate = activity.dateItems.get(i).getDate();
            activity.timeAdapter.setSelectedPosition(i);
            activity.selectedTimes = new ArrayList<>();
            activity.classAdapter.clearSelection(-1);
            activity.presenter.getCoachCanReserveTime(activity.selectedDate);
        }
    }
}
