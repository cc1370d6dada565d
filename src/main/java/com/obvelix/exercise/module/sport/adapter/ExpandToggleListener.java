/*
 * Toggles a group header's expanded state. The group comes from the clicked view's tag, which is
 * set during binding, and the whole adapter is refreshed so the child rows appear or disappear.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.view.View;

import com.obvelix.exercise.widget.myrecyclerview.ExpandableGroup;

class ExpandToggleListener implements View.OnClickListener{
    final ExerciseActionAdapter adapter;

    ExpandToggleListener(ExerciseActionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ExpandableGroup group = (ExpandableGroup) v.getTag();
        group.setExpanded(!group.isExpanded());
        adapter.notifyDataSetChanged();
    }
}
