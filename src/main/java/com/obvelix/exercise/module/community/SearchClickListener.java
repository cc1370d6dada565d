package com.obvelix.exercise.module.community;

import android.view.View;

/**
 * Runs a search with the text currently in remarkView.
 */
class SearchClickListener implements View.OnClickListener {


    final CommunityMyHomePageFragment fragment;

    SearchClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFollowDialog(fragment.remarkView.getText().toString());
    }
}
