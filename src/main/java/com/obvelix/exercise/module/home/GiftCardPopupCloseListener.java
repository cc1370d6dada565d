/*
 * Closes a gift card popup. The window dim is reset first and the popup is dismissed afterwards,
 * the same steps as GiftCardPopupCancelListener.
 */
package com.obvelix.exercise.module.home;

import android.view.View;
import android.widget.PopupWindow;

import com.obvelix.exercise.utils.WindowUtils;

class GiftCardPopupCloseListener  implements View.OnClickListener {

    final NewGiftCardActivity activity;
    final PopupWindow window;

    GiftCardPopupCloseListener(NewGiftCardActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        WindowUtils.resetWindowDim(activity.activity);
        window.dismiss();
    }
}
