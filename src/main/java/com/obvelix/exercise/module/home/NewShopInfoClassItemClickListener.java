/*
 * Opens ClassDetailActivity for the tapped lesson on the new shop info screen, passing its id
 * under the key "id".
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewShopInfoClassItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final NewShopInfo_activity activity;

    NewShopInfoClassItemClickListener(NewShopInfo_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes activity.lessonList directly, so that list must match the adapter's
        // rows in order and size.
        bundle.putInt("id", activity.lessonList.get(position).getId());
        // The same id is also written to the error log under the tag NINEEXERCISE.
        Log.e("NINEEXERCISE", "onItemClick: "+activity.lessonList.get(position).getId());
        activity.launchActivityWithBundle(ClassDetailActivity.class, bundle);
    }
}
