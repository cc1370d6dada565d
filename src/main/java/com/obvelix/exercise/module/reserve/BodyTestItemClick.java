/*
 * Handles a tap on a body-test row. While a row is selected (position not -1), the tap only clears
 * that selection. Otherwise it opens a detail screen chosen by the row's type.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BodyTestItemClick implements BaseQuickAdapter.OnItemClickListener {
  final BodyTestActivity activity;

  BodyTestItemClick(BodyTestActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    if (activity.adapter.getSelectedPosition() == -1) {
      // Type "1" rows open BodyDetailActivity with their id in the bundle, and every other type
      // opens NewBodyDetailActivity with no extras.
      if (activity.allItems.get(i).getType().equals("1")) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", activity.allItems.get(i).getId());
        activity.launchActivityWithBundle(BodyDetailActivity.class, bundle);
      } else {
        activity.launchActivity(NewBodyDetailActivity.class);
      }
    } else {
      activity.adapter.setSelectedPosition(-1);
    }
  }
}
