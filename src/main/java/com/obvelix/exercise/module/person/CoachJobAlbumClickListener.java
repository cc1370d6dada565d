package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.view.View;

import com.obvelix.exercise.module.album.AlbumActivity;

/**
 * Dismisses the activity's albumDialog, then starts AlbumActivity for request code 1 with a bundle
 * holding type 1. albumDialog must already exist when the click arrives.
 */
class CoachJobAlbumClickListener implements View.OnClickListener {
    final CoachJobAuthActivity activity;

    CoachJobAlbumClickListener(CoachJobAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.albumDialog.dismiss();
        //相册选择
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        activity.launchActivityForResultWithBundle(AlbumActivity.class, bundle, 1);
    }
}
