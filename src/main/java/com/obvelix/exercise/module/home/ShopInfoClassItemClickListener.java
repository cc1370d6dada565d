/*
 * Opens ClassDetailActivity for the tapped lesson on the shop info screen, passing the lesson's
 * getId() under the key "id".
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopInfoClassItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final ShopInfoActivity activity;

    ShopInfoClassItemClickListener(ShopInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击item跳转
        Bundle bundle = new Bundle();
        // activity.lessons must hold the adapter's rows in the same order, or position picks the
        // wrong lesson or goes out of range.
        bundle.putInt("id", activity.lessons.get(position).getId());
        activity.launchActivityWithBundle(ClassDetailActivity.class, bundle);
    }
}
