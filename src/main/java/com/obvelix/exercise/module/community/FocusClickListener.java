/*
 * Toggles following of the home page's author. A focus of 1 cancels the follow and 0 requests it,
 * both with the author id as text; any other value does nothing.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class FocusClickListener implements View.OnClickListener {


    final CommunityMyHomePageFragment fragment;

    FocusClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.user.focus == 1) {
            fragment.cancelFollow(String.valueOf(fragment.authorId));
        } else if (fragment.user.focus == 0) {
            fragment.requestFollow(String.valueOf(fragment.authorId));
        }
    }
}
