/*
 * Opens the full-size image viewer for the image set of one post. The tapped position and the url
 * array of the bound Image are passed in the bundle.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;

/**
 * 帖子详情
 * 图片点击
 */
class PostImageClickListener implements BaseQuickAdapter.OnItemClickListener {

    final PostDetailFragment fragment;
    final CommunityFirstResponse.Image image;

    PostImageClickListener(PostDetailFragment fragment, CommunityFirstResponse.Image image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position is stored as a String rather than an int, so the receiving screen must read
        // it with getString.
        bundle.putString("position", position + "");
        bundle.putStringArray("imgs", image.url);
        fragment.startActivityWith(fragment.getActivity(), Action_BigImageViewActivity.class, bundle);
    }
}
