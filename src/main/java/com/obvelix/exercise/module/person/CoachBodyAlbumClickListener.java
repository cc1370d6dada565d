/*
 * Closes the album dialog first, then opens AlbumActivity for a result with request code 1 and a
 * bundle "type" of 2, so the result returns to CoachBodyAuthActivity.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.album.AlbumActivity;

class CoachBodyAlbumClickListener implements View.OnClickListener {
  final CoachBodyAuthActivity activity;

  CoachBodyAlbumClickListener(CoachBodyAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.albumDialog.dismiss();
    Bundle bundle = new Bundle();
    bundle.putInt("type", 2);
    activity.launchActivityForResultWithBundle(AlbumActivity.class,bundle,1);
  }
}
