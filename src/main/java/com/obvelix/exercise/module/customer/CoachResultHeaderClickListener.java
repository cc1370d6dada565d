/*
 * Handles a click on the coach-result header by opening CoachFeedbackDetailActivity with a fixed
 * title, an empty date and the fragment's whole consumeItems list rather than any single entry.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.view.View;

class CoachResultHeaderClickListener implements View.OnClickListener {

    final ShopCoachResultFragment fragment;

    CoachResultHeaderClickListener(ShopCoachResultFragment shopCoachResultFragment) {
        this.fragment = shopCoachResultFragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();

        bundle.putString("title", "上月业绩统计");
        bundle.putString("date", "");
        bundle.putParcelableArrayList("list",  fragment.consumeItems);
        fragment.launchActivityWithBundle(CoachFeedbackDetailActivity.class, bundle);
    }
}
