/*
 * Opens ClassDetailActivity for a tapped booking, passing the FeatureBasepoke at that position of
 * the activity's bespokeList as the Serializable extra "detail".
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BespokeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FeatureBespokeActivity activity;

  BespokeItemClickListener(FeatureBespokeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // position indexes bespokeList directly, so that list must be the one last handed to the
    // adapter.
    bundle.putSerializable("detail", this.activity.bespokeList.get(position));
    this.activity.launchActivityWithBundle(ClassDetailActivity.class, bundle);
  }
}
