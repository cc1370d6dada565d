/*
 * Handles a click on any coach-result item the same way the header listener does: the clicked
 * position is not read, so every item opens CoachFeedbackDetailActivity with the same fixed title,
 * an empty date and the fragment's full consumeItems list.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CoachResultItemClickListener implements BaseQuickAdapter.OnItemClickListener{

    final ShopCoachResultFragment fragment;

    CoachResultItemClickListener(ShopCoachResultFragment shopCoachResultFragment) {
        this.fragment = shopCoachResultFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();

        bundle.putString("title", "上月业绩统计");
        bundle.putString("date", "");
        bundle.putParcelableArrayList("list",  fragment.consumeItems);
        fragment.launchActivityWithBundle(CoachFeedbackDetailActivity.class, bundle);
    }
}
