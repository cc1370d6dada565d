/*
 * Routes child-view clicks in the post-detail list to PostDetailFragment by view id. Clicks on
 * positions for which the adapter returns no item are ignored. A like stores the row in
 * zanPosition and asks the presenter to like that comment under the top post. The avatar opens
 * CommunityCommonActivity with the author's aid, a title and fragment_tag 2. The reply count opens
 * a SecondCommentFragment for that comment.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.MainActivity;

class PostDetailChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PostDetailFragment fragment;
    PostDetailChildClickListener(PostDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityFirstResponse.Data item = fragment.adapter.getItem(position);
        if (item == null)
            return;

        if (view.getId() ==R.id.id_zan) {
            fragment.zanPosition = position;
            fragment.presenter.likeComment(fragment.topData.getId(), item.getId()+"");
        } else if (view.getId() == R.id.id_name) {
            fragment.launchActivity(MainActivity.class);
        } else if (view.getId() == R.id.user_img) {
            Bundle bundle = new Bundle();
            bundle.putInt("aid", item.getAid());
            bundle.putString("title", "我的主页");
            bundle.putInt("fragment_tag", 2);
            fragment.launchActivityWithBundle(CommunityCommonActivity.class,bundle);
        } else if (view.getId() == R.id.id_comment) {
            // A new SecondCommentFragment is built only when none exists or the current one is
            // showing another item. A second click on the same comment's reply count while it is
            // shown does nothing.
            if (fragment.inputSth == null) {
                fragment.inputSth = SecondCommentFragment.newInstance(item,fragment.topData.getId());
                fragment.showCommentFragment();
            }
            else if (!fragment.inputSth.isShowingFor(item)) {
                // fragment available, but showing a different post
                fragment.inputSth = SecondCommentFragment.newInstance(item, fragment.topData.getId());
                fragment.showCommentFragment();
            }
        } else if (view.getId() == R.id.delete_btn) {
            // The delete button goes through deletePost with 2. removePosition records the row
            // before that call.
            fragment.removePosition = position;
            fragment.presenter.deletePost(item.getId(),2);
        }
    }


}
