/*
 * Opens the bind dialog for a tapped row, passing the row's id converted to an Integer, its fid,
 * the activity's relationType and the row's state.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class Relevance6ItemClick implements BaseQuickAdapter.OnItemClickListener {
  final Relevance6Activity activity;

  Relevance6ItemClick(Relevance6Activity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    activity.showBindDialog(Integer.valueOf(activity.binds.get(i).getId()),
            activity.binds.get(i).getFid(),
            activity.relationType,
            activity.binds.get(i).getState());
  }
}
