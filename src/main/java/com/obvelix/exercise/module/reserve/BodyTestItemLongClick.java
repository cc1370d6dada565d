/*
 * A long press on a type "1" row makes it the adapter's selected position, and rows of any other
 * type are left unchanged.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BodyTestItemLongClick implements BaseQuickAdapter.OnItemLongClickListener {
  final BodyTestActivity activity;

  BodyTestItemLongClick(BodyTestActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
    if (activity.allItems.get(i).getType().equals("1")) {
            activity.adapter.setSelectedPosition(i);
        }
        // Returning true consumes the long press.
        return true;
  }
}
