/*
 * On a coach tap, marks that row as selected in coachAdapter and keeps the coach's id in
 * selectedCoach. The tapped position is used as an index into coaches.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NewSetAssessCoachItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewSetAssessActivity activity;

    NewSetAssessCoachItemClickListener(NewSetAssessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.coachAdapter.setSelectedPosition(position);
        activity.selectedCoach = activity.coaches.get(position).getId();
    }
}
