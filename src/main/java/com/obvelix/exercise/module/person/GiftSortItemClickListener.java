/*
 * Opens GiftListActivity with the whole sorts list under "data" and the tapped index under
 * "position", so the next screen receives every sort plus which one was tapped.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

class GiftSortItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GiftActivity activity;

  GiftSortItemClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The raw cast requires sorts to be an actual ArrayList of Parcelable items; any other List
    // type throws ClassCastException here.
    bundle.putParcelableArrayList("data", (ArrayList) activity.sorts);
    bundle.putInt("position", position);
    activity.launchActivityWithBundle(GiftListActivity.class, bundle);
  }
}
