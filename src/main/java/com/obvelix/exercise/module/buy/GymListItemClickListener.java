/*
 * On a list tap, opens SecChoiceCocaActivity with the activity's lessonRequest under "request" and
 * the tapped shop's id under "id".
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.sport.SecActivityPackage.SecChoiceCocaActivity;

class GymListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GymListActivity activity;

  GymListItemClickListener(GymListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle=new Bundle();
    bundle.putSerializable("request",activity.lessonRequest);
    // The id comes from the activity.shops entry at the adapter position, so that list's order
    // must match the rows shown.
    bundle.putInt("id",activity.shops.get(position).getId());
    activity.launchActivityWithBundle(SecChoiceCocaActivity.class,bundle);
  }
}
