/*
 * Opens the full-size image viewer when a picture in a first-level community post's image grid is
 * tapped, passing every URL of the bound Image and the tapped index.
 */
package com.obvelix.exercise.module.community.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class CommunityFirstImageClickListener
    implements BaseQuickAdapter.OnItemClickListener {
  final CommunityFirstAdapter adapter;
  final CommunityFirstResponse.Image image;

  CommunityFirstImageClickListener(final CommunityFirstAdapter adapter, final CommunityFirstResponse.Image image) {
    this.adapter = adapter;
    this.image = image;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter quickAdapter, final View view,
      final int position) {
    final Bundle bundle = new Bundle();
    // The index is sent as text, so the first cell becomes "0" and the fourth "3".
    bundle.putString("position", position + "");
    bundle.putStringArray("imgs", this.image.url);
    // Launches through the adapter's startActivity helper, using the adapter's context.
    this.adapter.startActivity(this.adapter.context, Action_BigImageViewActivity.class, bundle);
  }
}
