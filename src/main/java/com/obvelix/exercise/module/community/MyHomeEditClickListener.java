/*
 * Opens the fragment's follow dialog, passing the remark text currently shown on the home page.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class MyHomeEditClickListener implements View.OnClickListener {


    final CommunityMyHomePageFragment fragment;

    MyHomeEditClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFollowDialog(fragment.remarkView.getText().toString());
    }
}
