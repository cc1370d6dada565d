/*
 * Dismiss callback for NewBodyDetailFragment3's popup. It sets the host activity window's alpha
 * back to 1.0, undoing any lower alpha applied to that window.
 */
package com.obvelix.exercise.module.reserve;

import android.view.WindowManager;
import android.widget.PopupWindow;

class NewBodyDetailPopDismissListener implements PopupWindow.OnDismissListener {
    final NewBodyDetailFragment3 target;

    NewBodyDetailPopDismissListener(NewBodyDetailFragment3 newBodyDetailFragment3) {
        this.target = newBodyDetailFragment3;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = this.target.activity.getWindow().getAttributes();
        // Alpha 1.0 makes the window fully opaque again. Changes to lp apply only through
        // setAttributes.
        lp.alpha = 1.0f;
        // The dim-behind flag is added to the activity window, then setAttributes pushes the alpha
        // held in lp.
        this.target.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.target.activity.getWindow().setAttributes(lp);
    }
}
