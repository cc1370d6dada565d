/*
 * Sort popup click handler that sets sortIndex to 1. It reloads the class list with the fragment's
 * current shop, tab, location and request type, then dismisses sortPopView.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class ReserveFragmentFilterClickListener implements View.OnClickListener {
    final ReserveFragment target;

    ReserveFragmentFilterClickListener(ReserveFragment reserveFragment) {
        this.target = reserveFragment;
    }

    @Override
    public void onClick(View view) {
        this.target.sortIndex = 1;
        this.target.reservePresenter.getClassList(this.target.shopId, this.target.tabType, this.target.locationParam, this.target.sortIndex, this.target.requestType);
        this.target.sortPopView.dismiss();
    }
}
