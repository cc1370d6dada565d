/*
 * Handles a long press on a class row by asking FeatureCoachClassListActivity to show its dialog
 * for that row's position.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClassItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final FeatureCoachClassListActivity activity;

    ClassItemLongClickListener(FeatureCoachClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showShelfDialog(position);
        // Returning true consumes the long press.
        return true;
    }
}
