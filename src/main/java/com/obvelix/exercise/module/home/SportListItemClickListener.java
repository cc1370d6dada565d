package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.NewUserIndex;

/**
 * Opens the article detail screen for the tapped sport entry.
 */
class SportListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final SportListActivity activity;

  SportListItemClickListener(SportListActivity paramSportListActivity) {
    this.activity = paramSportListActivity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt) {
    Bundle localBundle = new Bundle();
    // paramInt indexes activity.sports directly, so that list must follow the adapter's order and
    // hold only NewUserIndex entries.
    localBundle.putString("id", this.activity.sports.get(paramInt).getId());
    localBundle.putString("title", this.activity.sports.get(paramInt).getTitle());
    localBundle.putString("img", this.activity.sports.get(paramInt).getTitle_img());
    localBundle.putString("url", this.activity.sports.get(paramInt).getUrl());
    // The detail screen receives the id, title, img and url keys.
    this.activity.launchActivityWithBundle(ActicleItemDetaActivity.class, localBundle);
  }
}
