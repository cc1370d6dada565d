/*
 * Closes the hosting community activity when the back control is tapped, returning to the screen
 * beneath it.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class CommunityBackClickListener implements View.OnClickListener {

    final CommunityCommonActivity activity;

    CommunityBackClickListener(CommunityCommonActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
