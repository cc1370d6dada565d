/*
 * Click handler that only dismisses NewBodyDetailTrendActivity's popupWindow. startDate and the
 * popup adapter's selection stay as the item clicks left them.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailTrendDismissClickListener implements View.OnClickListener {
    final NewBodyDetailTrendActivity target;

    NewBodyDetailTrendDismissClickListener(NewBodyDetailTrendActivity newBodyDetailTrendActivity) {
        this.target = newBodyDetailTrendActivity;
    }

    @Override
    public void onClick(View view) {
        this.target.popupWindow.dismiss();
    }
}
