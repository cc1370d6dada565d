/*
 * Opens PersonCoachDetailActivity for a tapped class, passing the interim_id of the FeatureClass
 * at that position of the fragment's classList as the string extra "id".
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FeatureClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FeatureClass_Fragment fragment;

  FeatureClassItemClickListener(FeatureClass_Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // classList and the adapter's data are set together by a code-125 reply, so positions line up.
    bundle.putString("id", this.fragment.classList.get(position).getInterim_id());
    this.fragment.launchActivityWithBundle(PersonCoachDetailActivity.class, bundle);
  }
}
