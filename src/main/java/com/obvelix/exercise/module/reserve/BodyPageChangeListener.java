/*
 * Keeps three of the activity's views in step with a ViewPager: each page selection shows exactly
 * one of v1, v2 and v3 and hides the other two.
 */
package com.obvelix.exercise.module.reserve;

import android.support.v4.view.ViewPager;
import android.view.View;

class BodyPageChangeListener implements ViewPager.OnPageChangeListener {
  final NewBodyDetailActivity activity;

  BodyPageChangeListener(NewBodyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // The modulo repeats the pattern every three pages, so position 4 gives 1 and shows v2, and
    // position 5 gives 2, falls to default and shows v3.
    switch (position % 3) {
      case 0:
        activity.v1.setVisibility(View.VISIBLE);
        activity.v2.setVisibility(View.GONE);
        activity.v3.setVisibility(View.GONE);
        break;
      case 1:
        activity.v1.setVisibility(View.GONE);
        activity.v2.setVisibility(View.VISIBLE);
        activity.v3.setVisibility(View.GONE);
        break;
      default:
        activity.v1.setVisibility(View.GONE);
        activity.v2.setVisibility(View.GONE);
        activity.v3.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
