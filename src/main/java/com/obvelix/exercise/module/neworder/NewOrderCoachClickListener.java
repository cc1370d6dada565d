/*
 * Handles a tap on a coach row by launching New_CoachActivity with the tapped coach's uid, passed
 * in a Bundle under the key "id".
 */
package com.obvelix.exercise.module.neworder;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.module.home.New_CoachActivity;

class NewOrderCoachClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewOrderFragment fragment;

    NewOrderCoachClickListener(NewOrderFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The position indexes the coach adapter's current data, so it must match the list that
        // adapter is showing.
        bundle.putInt("id", fragment.coachAdapter.getData().get(i).getUid());
        fragment.launchActivityWithBundle(New_CoachActivity.class,bundle);
    }
}
