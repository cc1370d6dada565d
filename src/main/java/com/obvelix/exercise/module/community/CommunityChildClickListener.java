/*
 * Routes taps on controls inside a community post row by view id. Like and delete go to the
 * presenter, while image, video and avatar taps open CommunityCommonActivity with a bundle. The
 * focus control picks one of two fragment requests by the post's focus flag. Like and delete taps
 * store their row position on the fragment before the request is sent.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityFirstResponse;

class CommunityChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final NewCommunityFragment fragment;

    CommunityChildClickListener(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        CommunityFirstResponse.Data DATA = fragment.adapter.getItem(position);

        // A position with no item ends the handler, so no id is read from a missing post.
        if (null == DATA) {

            return;
        }

        if (view.getId() == R.id.id_zan) {
            fragment.zanPosition = position;
            fragment.presenter.likeComment(DATA.getId(), "");
        } else if (view.getId() == R.id.iv_image) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("top_data", DATA);
            // The image tap and the video tap below build identical bundles: the whole post under
            // top_data, with fragment_tag 1.
            bundle.putInt("fragment_tag", 1);
            bundle.putString("title", "帖子详情");
            fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        } else if (view.getId() == R.id.user_img) {
            Bundle bundle = new Bundle();
            bundle.putInt("aid", DATA.getAid());
            bundle.putString("title", "我的主页");
            bundle.putInt("fragment_tag", 2);
            fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        } else if (view.getId() == R.id.delete_btn) {
            fragment.deletePosition = position;
            fragment.presenter.deletePost(DATA.getId(), 1);
        } else if (view.getId() == R.id.videoPlayer) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("top_data", DATA);
            bundle.putInt("fragment_tag", 1);
            bundle.putString("title", "帖子详情");
            fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        } else if (view.getId() == R.id.id_focus) {
            // A focus value of exactly "1" calls requestForumTopics and any other value calls
            // requestPostsByForum, both with the author id as a string.
            if (DATA.getFocus().equals("1")) {
                fragment.requestForumTopics("" + DATA.getAid());
            } else {
                fragment.requestPostsByForum("" + DATA.getAid());
            }
        }
    }
}
