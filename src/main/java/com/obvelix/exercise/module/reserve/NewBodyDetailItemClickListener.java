/*
 * Handles taps on the popup list rows: tapping any row after the first copies that row's entry
 * from the activity's dateList into its errorMessage field and marks the row as selected in the
 * popup adapter.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;

class NewBodyDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final NewBodyDetailActivity activity;
   final NewBodyDetailPopAdapter adapter;
   NewBodyDetailItemClickListener(NewBodyDetailActivity activity, NewBodyDetailPopAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }
   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Position 0 is ignored, so the first row can never become the selection.
      if (position == 0) {
         return;
      }
      activity.errorMessage = activity.dateList.get(position);
      Log.e("NINEEXERCISE", "onItemClick: " + activity.errorMessage);
      // this.adapter is the popup adapter given at construction, not the adapter argument that
      // shadows it.
      this.adapter.setSelectedPosition(position);
   }
}
