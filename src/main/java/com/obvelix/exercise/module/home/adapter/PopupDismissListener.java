/*
 * Cancels the popup: it restores the activity's window dimming and dismisses the popup without
 * touching currentDate or calling the presenter.
 */
package com.obvelix.exercise.module.home.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class PopupDismissListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    final PopupWindow popup;

    PopupDismissListener(ChatAdapter chatAdapter, PopupWindow popup) {
        this.chatAdapter = chatAdapter;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        WindowUtils.resetWindowDim(chatAdapter.activity);
        popup.dismiss();
    }
}
