/*
 * Records the tapped goal as the adapter's selection by name, then rebinds every row so that both
 * the old and the new selected rows update.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.view.View;

import com.obvelix.exercise.model.ExerciseModel;

class GoalSelectListener implements View.OnClickListener{
    final ExerciseGoalAdapter adapter;
    final ExerciseModel model;

    GoalSelectListener(ExerciseGoalAdapter adapter, ExerciseModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.setSelectedName(model.getName());
        adapter.notifyDataSetChanged();
    }
}
