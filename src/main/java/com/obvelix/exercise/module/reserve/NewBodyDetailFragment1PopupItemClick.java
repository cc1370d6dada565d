/*
 * Stores a tapped popup row as the fragment's comparison date and highlights that row through the
 * popup adapter.
 */
package com.obvelix.exercise.module.reserve;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.module.reserve.adapter.NewBodyDetailPopAdapter;

class NewBodyDetailFragment1PopupItemClick implements BaseQuickAdapter.OnItemClickListener {
  final NewBodyDetailFragment1 fragment;

  final NewBodyDetailPopAdapter adapter;

  NewBodyDetailFragment1PopupItemClick(NewBodyDetailFragment1 fragment,
      NewBodyDetailPopAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
    // Row 0 is ignored, so tapping it changes neither the date nor the highlight; tapping row 2,
    // for example, sets date to dateList.get(2) and selects position 2.
    if (i != 0) {
            fragment.date = fragment.dateList.get(i);
            Log.e("NINEEXERCISE", "onItemClick: " + fragment.date);
            adapter.setSelectedPosition(i);
        }
  }
}
