/*
 * Opens NewfansActivity with type "2" and the home page author's id as aid. It mirrors
 * FansClickListener, which sends type "1".
 */
package com.obvelix.exercise.module.community;

import android.content.Intent;
import android.view.View;

class FollowClickListener implements View.OnClickListener {


    final CommunityMyHomePageFragment fragment;

    FollowClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, NewfansActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("aid", fragment.authorId);
        fragment.startActivity(new Intent(intent));
    }
}
