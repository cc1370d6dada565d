/*
 * Closes the popup when the cancel control is tapped. It first resets the window dimming through
 * WindowUtils, using the activity held by the adapter, and then dismisses the popup passed in at
 * construction.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

/**
 * 取消弹出窗口监听器
 * 处理取消按钮点击事件
 */
class CancelPopupClickListener implements View.OnClickListener {
    // 弹出窗口
    final PopupWindow popupWindow;
    // 引用适配器
    final NewLessReserveAdapter adapter;

    /**
     * 创建取消弹窗监听器
     * @param adapter 适配器实例
     * @param popupWindow 待关闭的弹出窗口
     */
    CancelPopupClickListener(NewLessReserveAdapter adapter, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        WindowUtils.resetWindowDim(adapter.activity);
        // 关闭弹出窗口
        popupWindow.dismiss();
    }
}
