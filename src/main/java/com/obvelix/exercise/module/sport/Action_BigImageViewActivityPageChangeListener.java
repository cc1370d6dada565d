/*
 * Page-change listener for the activity's viewPager that logs each newly selected page and sets
 * that position as the current item; the scroll callbacks do nothing.
 */
package com.obvelix.exercise.module.sport;

import android.support.v4.view.ViewPager;
import android.util.Log;

class Action_BigImageViewActivityPageChangeListener implements ViewPager.OnPageChangeListener {
  final Action_BigImageViewActivity activity;

  Action_BigImageViewActivityPageChangeListener(Action_BigImageViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Log.e("TAG---onPageSelected", "=====" + position);
    activity.viewPager.setCurrentItem(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
