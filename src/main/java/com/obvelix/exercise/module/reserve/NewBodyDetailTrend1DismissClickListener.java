/*
 * Click handler that only dismisses NewBodyDetailTrend1Activity's popupWindow. startDate keeps
 * whatever value an item click last set.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailTrend1DismissClickListener implements View.OnClickListener {
    final NewBodyDetailTrend1Activity target;

    NewBodyDetailTrend1DismissClickListener(NewBodyDetailTrend1Activity newBodyDetailTrend1Activity) {
        this.target = newBodyDetailTrend1Activity;
    }

    @Override
    public void onClick(View view) {
        this.target.popupWindow.dismiss();
    }
}
