/*
 * Handles the adapter's load-more request for the class detail list by asking the presenter for
 * the next page of coach assessments, using the activity's classId and page.
 */
package com.obvelix.exercise.module.home;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClassDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
   final ClassDetailActivity activity;

   @Override
   public void onLoadMoreRequested() {
      // When hasMore is false, nothing is requested.
      if (this.activity.hasMore) {
         this.activity.presenter.getCoachAssess(this.activity.classId, this.activity.page);
      }

   }

   ClassDetailLoadMoreListener(ClassDetailActivity activity) {
      this.activity = activity;
   }
}
