/*
 * Click handler that asks NewBodyDetailTrend1Activity to show its popup. Building and opening the
 * popup is left entirely to showPopup.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailTrend1RefreshClickListener implements View.OnClickListener {
    final NewBodyDetailTrend1Activity target;

    NewBodyDetailTrend1RefreshClickListener(NewBodyDetailTrend1Activity newBodyDetailTrend1Activity) {
        this.target = newBodyDetailTrend1Activity;
    }

    @Override
    public void onClick(View view) {
        this.target.showPopup();
    }
}
