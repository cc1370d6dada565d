/*
 * Close-button handler for the reservation time popup. It restores the activity's window dim and
 * dismisses the popup without sending any picked time.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class MyShopReserveWheelCloseListener implements View.OnClickListener {
    final MyShopReserveAdapter adapter;
    final PopupWindow window;
    MyShopReserveWheelCloseListener(MyShopReserveAdapter adapter,PopupWindow window) {
        this.adapter = adapter;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The dim is reset on the adapter's activity, so that activity must be set before the
        // popup is shown.
        WindowUtils.resetWindowDim(adapter.activity);
        window.dismiss();
    }
}
