package com.obvelix.exercise.module.customer.adapter;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.WindowUtils;

/**
 * 确定时间点击监听器
 * 处理时间选择确认操作
 */
class ConfirmTimeClickListener implements View.OnClickListener {
    // 弹出窗口实例
    final PopupWindow popupWindow;
    // 引用适配器
    final NewLessReserveAdapter adapter;
    // 时间选择滚轮
    final MyWheelView wheelView;
    // 随选择一并提交的值
    final String selectedValue;

    /**
     * 创建确认时间点击监听器
     * @param adapter 适配器实例
     * @param popupWindow 待关闭的弹出窗口
     * @param wheelView 时间滚轮选择器
     * @param selectedValue 随选择一并提交的值
     */
    ConfirmTimeClickListener(
            NewLessReserveAdapter adapter,
            PopupWindow popupWindow,
            MyWheelView wheelView,
            String selectedValue) {
        this.adapter = adapter;
        this.popupWindow = popupWindow;
        this.wheelView = wheelView;
        this.selectedValue = selectedValue;
    }

    /**
     * selectedDate must hold only the date here, because the slot under the wheel is appended
     * after a space. Then the combined value goes to updateReserveTime with selectedValue.
     */
    @Override
    public void onClick(View view) {
        WindowUtils.resetWindowDim(adapter.activity);
        // 关闭弹出窗口
        popupWindow.dismiss();
        // 拼接日期和时间
        adapter.selectedDate = adapter.selectedDate + " " + 
                adapter.timeSlots.get(wheelView.getCurrentPosition());
        // This is error-level logging of the combined date and time, tagged TAG plus "time".
        Log.e(NewLessReserveAdapter.TAG + "time", "onClick: " + adapter.selectedDate);
        // 调用Presenter提交选择
        adapter.presenter.updateReserveTime(adapter.selectedDate, selectedValue);
    }
}
