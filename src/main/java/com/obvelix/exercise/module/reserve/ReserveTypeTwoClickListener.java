/*
 * On click, sets the fragment's sortIndex to 2, reloads the reserve list with the fragment's shop,
 * tab, location and request settings, then dismisses the sort popup; it matches
 * ReserveTypeThreeClickListener except for the value.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class ReserveTypeTwoClickListener implements View.OnClickListener {

    final ReserveFragment fragment;

    ReserveTypeTwoClickListener(ReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Reload the list with sort option 2 and close the popup
        fragment.sortIndex = 2;
        fragment.reservePresenter.loadReserveList(fragment.shopId, fragment.tabType, fragment.locationParam, fragment.sortIndex, fragment.requestType);
        fragment.sortPopView.dismiss();
    }
}
