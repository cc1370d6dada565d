/*
 * Stores a tapped date-popup row as the fragment's comparison date and marks that row as selected
 * in the popup adapter.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;

class NewBodyDetailFragment3PopupItemClick implements BaseQuickAdapter.OnItemClickListener {
  final NewBodyDetailFragment3 fragment;

  final NewBodyDetailPopAdapter adapter;

  NewBodyDetailFragment3PopupItemClick(NewBodyDetailFragment3 fragment,
      NewBodyDetailPopAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
    // Row 0 is ignored and leaves the date and highlight unchanged; tapping row 3, for example,
    // sets date to dateList.get(3) and selects position 3.
    if (i != 0) {
            fragment.date = fragment.dateList.get(i);
            Log.e("NINEEXERCISE", "onItemClick: " + fragment.date);
            adapter.setSelectedPosition(i);
        }
  }
}
