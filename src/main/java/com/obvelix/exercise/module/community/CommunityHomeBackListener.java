/*
 * Click handler that finishes whichever activity currently hosts the given
 * CommunityMyHomePageFragment.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class CommunityHomeBackListener implements View.OnClickListener
{
    CommunityHomeBackListener(CommunityMyHomePageFragment fragment) {
        this.fragment=fragment;
    }
    final CommunityMyHomePageFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
