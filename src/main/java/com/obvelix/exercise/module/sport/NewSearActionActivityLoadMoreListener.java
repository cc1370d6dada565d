/*
 * Load-more callback that, only while activity.hasMore is true, advances pageNumber by one and
 * searches again with the current three filter ids and the stored keyword.
 */
package com.obvelix.exercise.module.sport;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewSearActionActivityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final NewSearActionActivity activity;

  NewSearActionActivityLoadMoreListener(NewSearActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    if (activity.hasMore) {
      activity.pageNumber++;
      activity.searchActions(activity.pageNumber, activity.selectedPositionId, activity.selectedDifficultyId, activity.selectedApparatusId, activity.keyword);
    }
  }
}
