/*
 * Opens an article detail from the sport list: the tapped position picks an entry in
 * activity.sports, and its id, title, title image and url go into a Bundle for
 * ActicleItemDetaActivity.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.NewUserIndex;

class SportListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final SportListActivity activity;

  SportListItemClickListener(SportListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // position indexes activity.sports directly, so that list must follow the adapter's order and
    // hold only NewUserIndex entries.
    bundle.putString("id", this.activity.sports.get(position).getId());
    bundle.putString("title", this.activity.sports.get(position).getTitle());
    // The title image is stored under the key "img", not a key named after the field, so the
    // detail screen must read "img".
    bundle.putString("img", this.activity.sports.get(position).getTitle_img());
    bundle.putString("url", this.activity.sports.get(position).getUrl());
    // All four values are Strings read from the same entry; a position past the end of sports
    // throws before anything launches.
    this.activity.launchActivityWithBundle(ActicleItemDetaActivity.class, bundle);
  }
}
