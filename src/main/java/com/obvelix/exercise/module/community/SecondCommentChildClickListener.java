/*
 * Dispatches taps on child views in SecondCommentFragment's comment rows by view id. The id_zan
 * view records the position and asks the presenter to like that comment under the fragment's
 * topicId. The avatar opens CommunityCommonActivity for the comment's author. The delete button
 * records the position and asks the presenter to delete the comment.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityFirstResponse;

class SecondCommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SecondCommentFragment fragment;

    SecondCommentChildClickListener(SecondCommentFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityFirstResponse.Data model = fragment.commentAdapter.getItem(position);
        // getItem returns null for a position outside the adapter's data, so such a tap does
        // nothing.
        if (model == null) return;
        if (view.getId() == R.id.id_zan) {
            // The position is stored before the presenter call, so the fragment already holds it
            // when the answer comes back.
            fragment.clickedPosition = position;
            fragment.presenter.likeComment(fragment.topicId, model.getId() + "");
        } else if (view.getId() == R.id.user_img) {
            Bundle bundle = new Bundle();
            bundle.putInt("aid", model.getAid());
            bundle.putString("title", "我的主页");
            // The bundle carries the author's aid, a title and fragment_tag 2 to the opened
            // activity.
            bundle.putInt("fragment_tag", 2);
            fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        } else if (view.getId() == R.id.delete_btn) {
            fragment.deletePosition = position;
            fragment.presenter.deletePost(model.getId(),2);
        }
    }
}
