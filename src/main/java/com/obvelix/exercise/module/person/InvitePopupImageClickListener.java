/*
 * Closes the invite popup on a tap. The host activity's window dim is reset first, then the stored
 * PopupWindow is dismissed.
 */
package com.obvelix.exercise.module.person;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class InvitePopupImageClickListener implements View.OnClickListener {
    final InviteActivity activity;
    final PopupWindow window;

    InvitePopupImageClickListener(InviteActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // The dim is undone on the activity's activity2 field.
        WindowUtils.resetWindowDim(activity.activity2);
        window.dismiss();
    }

}
