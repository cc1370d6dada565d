/*
 * Opens the post detail screen for a tapped community row, passing the post, its list position and
 * fragment_tag 1 to CommunityCommonActivity.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.CommunityFirstResponse;

class CommunityItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewCommunityFragment fragment;

    CommunityItemClickListener(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        CommunityFirstResponse.Data data = fragment.adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("top_data", data);
        // Unlike the child-click bundles, this one also carries the row's position.
        bundle.putInt("position", position);
        bundle.putInt("fragment_tag", 1);
        bundle.putString("title", "帖子详情");
        fragment.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
