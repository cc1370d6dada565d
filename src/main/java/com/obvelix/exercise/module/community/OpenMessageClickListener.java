/*
 * Opens the community message screen, NewCommunityMessActivity, when its entry view in the
 * community fragment is tapped.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class OpenMessageClickListener implements View.OnClickListener {

    final CommunityFragment fragment;

    OpenMessageClickListener(CommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launchActivity(NewCommunityMessActivity.class);
    }
}
