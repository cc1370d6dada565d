/*
 * Opens NewfansActivity for the home page's author, with type "1" and the author id as aid;
 * FollowClickListener does the same with type "2".
 */
package com.obvelix.exercise.module.community;

import android.content.Intent;
import android.view.View;

class FansClickListener implements View.OnClickListener {


    final CommunityMyHomePageFragment fragment;

    FansClickListener(CommunityMyHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, NewfansActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("aid", fragment.authorId);
        fragment.startActivity(new Intent(intent));
    }
}
