/*
 * Handles a popup control in InviteActivity: it restores the window dimming on activity2 through
 * WindowUtils, then dismisses the popup.
 */
package com.obvelix.exercise.module.person;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class InvitePopupReplacedCopyClickListener implements View.OnClickListener {

    final InviteActivity activity;
    final PopupWindow window;

    InvitePopupReplacedCopyClickListener(InviteActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        WindowUtils.resetWindowDim(activity.activity2);
        window.dismiss();
    }
}
