/*
 * Click handler that asks NewBodyDetailTrendActivity to show its popup. All construction and
 * display of the popup happens inside showPopup.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class NewBodyDetailTrendRefreshClickListener implements View.OnClickListener {
    final NewBodyDetailTrendActivity target;

    NewBodyDetailTrendRefreshClickListener(NewBodyDetailTrendActivity newBodyDetailTrendActivity) {
        this.target = newBodyDetailTrendActivity;
    }

    @Override
    public void onClick(View view) {
        this.target.showPopup();
    }
}
