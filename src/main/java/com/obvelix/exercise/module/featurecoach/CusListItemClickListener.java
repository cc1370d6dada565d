/*
 * Opens FeatureCusDetailActivity when a row is tapped. It passes that row's item under the key
 * "detail", taken from whichever of the activity's four lists matches the selected tab.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class CusListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FeatureCoachCusListActivity activity;

    CusListItemClickListener(FeatureCoachCusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Tab "0" reads allItems, "1" state1Items, "2" state2Items and "3" state6Items. The
        // position must be valid in that list. If selectedTab matches none of these, the bundle is
        // sent without "detail".
        if (activity.selectedTab.equals("0")) {
            // The cast throws ClassCastException if the stored item is not Serializable.
            bundle.putSerializable("detail", (Serializable) activity.allItems.get(position));
        } else if (activity.selectedTab.equals("1")) {
            bundle.putSerializable("detail", (Serializable) activity.state1Items.get(position));
        } else if (activity.selectedTab.equals("2")) {
            bundle.putSerializable("detail", (Serializable) activity.state2Items.get(position));
        } else if (activity.selectedTab.equals("3")) {
            bundle.putSerializable("detail", (Serializable) activity.state6Items.get(position));
        }
        activity.launchActivityWithBundle(FeatureCusDetailActivity.class, bundle);
    }
}
