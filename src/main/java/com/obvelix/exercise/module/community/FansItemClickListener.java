package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FansItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewfansActivity activity;

    FansItemClickListener(NewfansActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Every row opens the same home page, because the aid comes from the activity and not from
        // the tapped item.
        bundle.putInt("aid", activity.aid);
        bundle.putString("title", "我的主页");
        bundle.putInt("fragment_tag", 2);
        activity.launchActivityWithBundle(CommunityCommonActivity.class, bundle);
    }
}
