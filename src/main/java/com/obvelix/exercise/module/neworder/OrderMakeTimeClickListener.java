/*
 * Handles a slot tap on the order-making screen. Slots in state "2" ignore taps. Tapping the
 * selected slot deselects it. Tapping another slot selects it and shows the chosen date and slot
 * time in the time label.
 */
package com.obvelix.exercise.module.neworder;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderMakeTimeClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderMakeActivity activity;

     OrderMakeTimeClickListener(OrderMakeActivity activity)
     {
         this.activity = activity;
     }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if(!activity.classAdapter.getData().get(i).getState().equals("2")) {
            if (i == activity.classAdapter.getSelectedPosition()) {
                activity.classAdapter.setSelectedPosition(-1);
                activity.tvTime.setText("未选择上课时间");
            } else {
                activity.classAdapter.setSelectedPosition(i);
                Log.e("", "onItemClick: " + activity.timeAdapter.getData().get(activity.timeAdapter.getSelectedPosition()).getDay());
                // The date comes from the highlighted date item, so a date D with a slot time T
                // shows as "D T" with one space between them.
                activity.tvTime.setText(activity.timeAdapter.getData().get(activity.timeAdapter.getSelectedPosition()).getDate()
                        + " " + activity.classAdapter.getData().get(i).getTime());
            }
        }
    }
}
