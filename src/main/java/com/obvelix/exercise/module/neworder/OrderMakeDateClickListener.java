/*
 * Handles a date tap on the order-making screen. The new date is stored and highlighted, and any
 * chosen slot is cleared along with the time label. The presenter then loads the schedule for the
 * current shop, coach, lesson and that date.
 */
package com.obvelix.exercise.module.neworder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderMakeDateClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderMakeActivity activity;

    OrderMakeDateClickListener(OrderMakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        activity.selectedDate = activity.dateItems.get(i).getDate();
        activity.timeAdapter.setSelectedPosition(i);
        activity.classAdapter.setSelectedPosition(-1);
        activity.tvTime.setText("未选择上课时间");
        activity.presenter.loadShopCoachSchedule(activity.shopId, activity.coachId, activity.lessonId, activity.selectedDate);
    }
}
