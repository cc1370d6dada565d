/*
 * Confirms the time picked in the popup wheel. It restores the activity's window dimming and
 * closes the popup. It then appends the wheel's selected entry to the adapter's currentDate and
 * asks the presenter to update the lesson at selectedIndex to that date-time.
 */
package com.obvelix.exercise.module.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.WindowUtils;

class PopupConfirmListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final PopupWindow popup;
    final MyWheelView wheel;

    PopupConfirmListener(ChatAdapter chatAdapter, PopupWindow popup, MyWheelView wheel) {
        this.chatAdapter = chatAdapter;
        this.popup = popup;
        this.wheel = wheel;
    }

    @Override
    public void onClick(View v) {
        WindowUtils.resetWindowDim(chatAdapter.activity);
        popup.dismiss();
        // Overwrites currentDate with the joined value, for example a date string plus wheel entry
        // "10:00" gives "<date> 10:00", so it holds a plain date only until a tab listener resets
        // it.
        chatAdapter.currentDate = chatAdapter.currentDate + " " + chatAdapter.wheelData.get(wheel.getCurrentPosition());
        Log.e(ChatAdapter.TAG + "time", "onClick: " + chatAdapter.currentDate);
        chatAdapter.presenter.updateLessonTime(chatAdapter.currentDate, chatAdapter.chatList.get(chatAdapter.selectedIndex).getLessonID());
    }
}
