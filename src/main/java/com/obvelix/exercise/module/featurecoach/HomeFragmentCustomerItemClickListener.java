/*
 * Opens FeatureCusDetailActivity for a tapped customer row, handing over that row's entry from
 * fragment.dynamics.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeFragmentCustomerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final FeatureHomeFragment fragment;

  HomeFragmentCustomerItemClickListener(FeatureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The whole dynamics entry is passed as a Serializable under "detail"; position must match
    // fragment.dynamics order.
    bundle.putSerializable("detail", fragment.dynamics.get(position));
    // Reads the same entry by position a second time, to log its getShop_select value.
    Log.e("NINEEXERCISE", "onItemClick: " + fragment.dynamics.get(position).getShop_select());
    // The Bundle is passed to the fragment's launch helper together with the target activity
    // class.
    fragment.launchActivityWithBundle(FeatureCusDetailActivity.class, bundle);
  }
}
