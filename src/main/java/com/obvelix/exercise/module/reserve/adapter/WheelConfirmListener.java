package com.obvelix.exercise.module.reserve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.WindowUtils;

/**
 * Appends the wheel's chosen time to pickedDate, then sends it with selectedTime to changeReserveTime.
 */
class WheelConfirmListener implements View.OnClickListener {
    final MyShopReserveAdapter adapter;
    final PopupWindow window;
    final MyWheelView wheelView;
    /**
     * Fixed when the popup is built and passed unchanged as the second argument to
     * changeReserveTime.
     */
    final String selectedTime;

    WheelConfirmListener(MyShopReserveAdapter adapter, PopupWindow window, MyWheelView wheelView, String selectedTime) {
        this.adapter = adapter;
        this.window = window;
        this.wheelView = wheelView;
        this.selectedTime = selectedTime;
    }

    @Override
    public void onClick(View v) {
        // The dim is restored and the popup closed before the request is sent, so the screen
        // returns to normal even if the request fails.
        WindowUtils.resetWindowDim(adapter.activity);
        window.dismiss();

        // pickedDate must already hold the date part, and the wheel's current entry from
        // adapter.list is appended after a space: "D" and entry "T" become "D T". A second confirm
        // would append again, so pickedDate has to be reset before the popup is reused.
        adapter.pickedDate = adapter.pickedDate+" "+ adapter.list.get(wheelView.getCurrentPosition());

        Log.e(MyShopReserveAdapter.TAG+"time","onClick: "+ adapter.pickedDate);
        // The combined date and time is logged under the adapter's tag and then sent to the
        // presenter together with selectedTime.
        adapter.presenter.changeReserveTime(adapter.pickedDate, selectedTime);
    }
}
