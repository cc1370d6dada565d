/*
 * Opens New_CoachActivity for the tapped coach, passing getUid() of the matching coachList entry
 * under the key "id".
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewShopInfoCoachItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final NewShopInfo_activity activity;

    NewShopInfoCoachItemClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The uid is sent here, while ShopInfoCoachItemClickListener sends getId() under the same
        // key.
        bundle.putInt("id", activity.coachList.get(position).getUid());
        activity.launchActivityWithBundle(New_CoachActivity.class, bundle);
    }
}
