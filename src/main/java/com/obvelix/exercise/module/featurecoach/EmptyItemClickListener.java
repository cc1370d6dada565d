/*
 * Item click listener for the add-class screen whose handler ignores every click.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class EmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final AddClassActivity activity;

  EmptyItemClickListener(AddClassActivity activity) {
    this.activity = activity;
  }

  /**
   * The empty body means a tap on any item leaves the screen unchanged.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }
}
