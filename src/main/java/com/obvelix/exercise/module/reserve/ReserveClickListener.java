/*
 * On click, sets the fragment's sort index to 4, reloads the reserve list with its shop, tab,
 * location, sort and request-type values, then dismisses the sort popup.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class ReserveClickListener implements View.OnClickListener {
  final ReserveFragment fragment;

  ReserveClickListener(
      ReserveFragment receiver) {
    this.fragment = receiver;
  }

  @Override
  public void onClick(View view) {
    fragment.sortIndex=4;
    fragment.reservePresenter.loadReserveList(fragment.shopId,fragment.tabType,fragment.locationParam,fragment.sortIndex,fragment.requestType);
    fragment.sortPopView.dismiss();
  }
}
