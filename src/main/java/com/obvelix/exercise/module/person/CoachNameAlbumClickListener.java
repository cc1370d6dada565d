/*
 * Closes the activity's album dialog and opens AlbumActivity for a result, passing "type" set to 1
 * in the bundle.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.album.AlbumActivity;

class CoachNameAlbumClickListener implements View.OnClickListener {
  final CoachNameAuthActivity activity;

  CoachNameAlbumClickListener(CoachNameAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.albumDialog.dismiss();
    Bundle bundle = new Bundle();
    bundle.putInt("type", 1);
    // Request code 1 identifies this result when it returns to the activity.
    activity.launchActivityForResultWithBundle(AlbumActivity.class, bundle, 1);
  }
}
