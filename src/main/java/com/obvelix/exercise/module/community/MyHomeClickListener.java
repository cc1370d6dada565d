/*
 * Opens CommunityCommonActivity for the post's author. The bundle carries the author id from the
 * post's top data, a page title and fragment_tag 2.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

/**
 * 主体部分视图 帖子详情
 * 点击我的主页
 */
class MyHomeClickListener implements View.OnClickListener {

    final PostDetailFragment fragment;

    MyHomeClickListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("aid", fragment.topData.getAid());
        bundle.putString("title", "我的主页");
        bundle.putInt("fragment_tag", 2);
        fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }


}
