/*
 * Click handler that only dismisses the fragment's popupWindow, leaving its date and any data
 * request untouched.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailDismissClickListener implements View.OnClickListener {
    final NewBodyDetailFragment3 target;

    NewBodyDetailDismissClickListener(NewBodyDetailFragment3 newBodyDetailFragment3) {
        this.target = newBodyDetailFragment3;
    }

    @Override
    public void onClick(View view) {
        this.target.popupWindow.dismiss();
    }
}
