/*
 * Item-click listener for the search results that opens NewActionActivity, passing the tapped
 * entry as a Serializable extra under "action".
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class NewSearActionActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewSearActionActivity activity;

  NewSearActionActivityItemClickListener(NewSearActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The entry comes from activity.adapter rather than the adapter argument, at the clicked
    // position.
    bundle.putSerializable("action", (Serializable)activity.adapter.getData().get(position));
    activity.launchActivityWithBundle(NewActionActivity.class, bundle);
  }
}
