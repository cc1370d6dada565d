/*
 * Item click listener for a BaseQuickAdapter list in NewHomeFragment: a tap on any item, whatever
 * its position, opens VideosListActivity through the fragment's launchActivity.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HomeVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewHomeFragment fragment;

  HomeVideoItemClickListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    fragment.launchActivity(VideosListActivity.class);
  }
}
