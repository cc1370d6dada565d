/*
 * Keeps the two tab headers in step with a ViewPager. On each page selection it resets the
 * activity's tab colours first, then highlights the title and shows the indicator view for the
 * selected page.
 */
package com.obvelix.exercise.module.setting;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

class MessageNoticePageListener implements ViewPager.OnPageChangeListener {
    final MessageNoticeActivity activity;

    MessageNoticePageListener(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        Log.e("onPageSelected", "sele: " + position);
        // Resetting first clears the old highlight, and any position other than 0 or 1 leaves the
        // tabs in their reset state.
        activity.resetTabColors();
        if (position == 0) {
            // Both branches use the same colour id, so only the title and indicator that change
            // differ.
            activity.tvTitle1.setTextColor(activity.getResources().getColor(2131099815));
            activity.view1.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            activity.tvTitle2.setTextColor(activity.getResources().getColor(2131099815));
            activity.view2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
