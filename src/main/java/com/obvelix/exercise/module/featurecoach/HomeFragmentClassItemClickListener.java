/*
 * Opens AddClassActivity for a lesson tapped in the home fragment's list, passing type "1" and the
 * lesson id in a bundle.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeFragmentClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FeatureHomeFragment fragment;

  HomeFragmentClassItemClickListener(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    bundle.putString("type", "1");
    // position indexes fragment.lessons directly, so that list has to match the adapter's rows one
    // for one.
    bundle.putString("id", fragment.lessons.get(position).getId());
    Log.e("NINEEXERCISE", "onItemClick: ");
    fragment.launchActivityWithBundle(AddClassActivity.class, bundle);
  }
}
