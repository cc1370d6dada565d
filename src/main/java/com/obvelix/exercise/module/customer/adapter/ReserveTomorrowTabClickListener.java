/*
 * Switches the reservation picker to the tomorrow tab. It sets the adapter's shared selectedDate
 * to tomorrowDate, recolors the tapped label and shows its indicator, recolors the other label and
 * hides its indicator, then asks the adapter to refill the wheel with tomorrow's time slots.
 * Because selectedDate lives on the adapter, a later time confirmation appends its slot to the
 * date this tab stored.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.utils.MyWheelView;

/**
 * 课时预约方式选择监听器
 * 处理预约日期选择
 */
class ReserveTomorrowTabClickListener implements View.OnClickListener {
    // 引用适配器
    final NewLessReserveAdapter adapter; 
    // 选中状态文本
    final TextView selectedTextView; 
    // 选中状态指示器
    final View selectedIndicator;
    // 未选中状态文本
    final TextView otherTextView; 
    // 未选中状态指示器
    final View otherIndicator; 
    // 时间选择滚轮
    final MyWheelView wheelView; 

    /**
     * 创建预约类型点击监听器
     * @param adapter 适配器实例
     * @param selectedTextView 当前选中的文本
     * @param selectedIndicator 当前指示器
     * @param otherTextView 另一个文本
     * @param otherIndicator 另一个指示器
     * @param wheelView 时间滚轮选择器
     */
    ReserveTomorrowTabClickListener(
            NewLessReserveAdapter adapter,
            TextView selectedTextView,
            View selectedIndicator,
            TextView otherTextView,
            View otherIndicator,
            MyWheelView wheelView) {
        this.adapter = adapter;
        this.selectedTextView = selectedTextView;
        this.selectedIndicator = selectedIndicator;
        this.otherTextView = otherTextView;
        this.otherIndicator = otherIndicator;
        this.wheelView = wheelView;
    }

    /**
     * The two color values are resource ids passed straight to getColor. The arguments 10, 0 and
     * "2" go to loadTimeSlots unchanged, together with tomorrowTime and the wheel to be filled.
     */
    @Override
    public void onClick(View view) {
        // 选择日期
        adapter.selectedDate = adapter.tomorrowDate;
        // 更新选中文本样式
        selectedTextView.setTextColor(adapter.activity.getResources().getColor(2131099815));
        // 显示选中指示器
        selectedIndicator.setVisibility(View.VISIBLE);
        // 更新另一个选项样式
        otherTextView.setTextColor(adapter.activity.getResources().getColor(2131099931));
        // 隐藏另一个选项指示器
        otherIndicator.setVisibility(View.GONE);
        // 加载时间段
        adapter.loadTimeSlots(adapter.tomorrowTime, 10, 0, "2", wheelView);
    }
}
