/*
 * Click handler that closes a popup on the gift card screen, first restoring the activity window's
 * dim level through WindowUtils.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class GiftCardPopupDismissListener implements View.OnClickListener{
    final PopupWindow popupWindow;
    final NewGiftCardActivity activity;

    GiftCardPopupDismissListener(NewGiftCardActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The dim is reset before dismissing, so the screen is not left darkened once the popup is
        // gone.
        WindowUtils.resetWindowDim(activity.activity);
        popupWindow.dismiss();
    }
}
