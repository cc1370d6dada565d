/*
 * Opens New_CoachActivity for the tapped coach on the shop info screen, passing the coach's
 * getId() under the key "id".
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopInfoCoachItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final ShopInfoActivity activity;

    ShopInfoCoachItemClickListener(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击item跳转
        Bundle bundle = new Bundle();
        // position indexes activity.coaches directly, so that list must stay in step with the
        // adapter's data.
        bundle.putInt("id",activity.coaches.get(position).getId());
        activity.launchActivityWithBundle(New_CoachActivity.class,bundle);
    }
}
