/*
 * Opens a user's home page from the fan or follow list: the tapped item's aid goes to
 * CommunityCommonActivity with fragment_tag 2.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.CommnityFance;

class FansItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewfansActivity activity;

    FansItemClickListener(NewfansActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The adapter item is cast to CommnityFance, so this listener fits only an adapter holding
        // that type.
        bundle.putInt("aid", ((CommnityFance) adapter.getItem(position)).getAid());
        bundle.putString("title", "我的主页");
        bundle.putInt("fragment_tag", 2);
        activity.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
