/*
 * Opens the full-size image viewer from a pager page, sending the page index fixed at construction
 * and all URLs the adapter holds at tap time.
 */
package com.obvelix.exercise.module.community.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

class ImagePagerClickListener
    implements View.OnClickListener {
  final ImagePagerAdapter adapter;
  final int position;

  ImagePagerClickListener(final ImagePagerAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(final View v) {
    // The intent is built from the adapter's context rather than the clicked view's.
    final Intent intent = new Intent(this.adapter.context, Action_BigImageViewActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putString("position", this.position + "");
    // The URL list is copied into a String array of the same size, so the viewer gets the list as
    // it stands when tapped, not when the listener was made.
    bundle.putStringArray("imgs", this.adapter.urls.toArray(new String[this.adapter.urls.size()]));
    intent.putExtras(bundle);
    this.adapter.context.startActivity(intent);
  }
}
