/*
 * Moves the feedback screen's viewPager to the tab position that was fixed when FeedbackTabAdapter
 * built this listener.
 */
package com.obvelix.exercise.module.customer;

import android.view.View;

class TabItemClickListener implements View.OnClickListener {
  final FeedbackTabAdapter owner;

  final int position;

  TabItemClickListener(FeedbackTabAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    owner.activity.viewPager.setCurrentItem(position);
  }
}
