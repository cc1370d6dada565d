/*
 * Updates the fragment's reserve button whenever the banner pager settles on a page; only the
 * first page can ever be reservable.
 */
package com.obvelix.exercise.module.food;

import android.support.v4.view.ViewPager;

class ReservePageListener implements ViewPager.OnPageChangeListener {

    final ThinFoodReserveFragment fragment;

    ReservePageListener(ThinFoodReserveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 follows fragment.isReserve: the button is enabled and selected only when it is 0,
        // e.g. isReserve 1 gives a disabled button labelled by stateText(1); every other page is
        // disabled with a fixed label.
        if (position == 0) {
            fragment.reserveButton.setEnabled(fragment.isReserve == 0);
            fragment.reserveButton.setSelected(fragment.isReserve == 0);
            fragment.reserveButton.setText(fragment.stateText(fragment.isReserve));
        } else {
            fragment.reserveButton.setEnabled(false);
            fragment.reserveButton.setText("不可预约");
            fragment.reserveButton.setSelected(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
