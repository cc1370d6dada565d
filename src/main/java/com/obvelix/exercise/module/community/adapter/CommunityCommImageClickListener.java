/*
 * Opens the full-size image viewer when a picture in a community comment's image grid is tapped,
 * passing every URL of the bound Image along with the tapped index.
 */
package com.obvelix.exercise.module.community.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class CommunityCommImageClickListener
    implements BaseQuickAdapter.OnItemClickListener {
  final CommunityCommAdapter adapter;
  final CommunityFirstResponse.Image image;

  CommunityCommImageClickListener(final CommunityCommAdapter adapter, final CommunityFirstResponse.Image image) {
    this.adapter = adapter;
    this.image = image;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter quickAdapter, final View view,
      final int position) {
    final Bundle bundle = new Bundle();
    // The index travels as a decimal string, so tapping the third cell sends "2" under the key
    // "position".
    bundle.putString("position", position + "");
    bundle.putStringArray("imgs", this.image.url);
    // The adapter's own startActivity helper launches the viewer with its context and this bundle.
    this.adapter.startActivity(this.adapter.context, Action_BigImageViewActivity.class, bundle);
  }
}
