/*
 * Opens AddClassActivity when a class row is tapped, passing type "1" and the id of the class at
 * the tapped position.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FeatureCoachClassListActivity activity;

    ClassItemClickListener(FeatureCoachClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        // The adapter position indexes activity.classList directly, so that list must hold the
        // same items, in the same order, as the rows on screen.
        bundle.putString("id", activity.classList.get(position).getId());
        activity.launchActivityWithBundle(AddClassActivity.class, bundle);
    }
}
