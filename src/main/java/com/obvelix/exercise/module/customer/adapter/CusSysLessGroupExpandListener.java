/*
 * Toggles an expandable group when a view is clicked. The view's tag must hold the
 * ExpandableGroup, or the cast fails. The group's expanded flag is flipped, and then the whole
 * CusSysLessAdapter is redrawn so rows appear or disappear.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.view.View;

import com.obvelix.exercise.widget.myrecyclerview.ExpandableGroup;

class CusSysLessGroupExpandListener implements View.OnClickListener {
    final CusSysLessAdapter adapter;

    CusSysLessGroupExpandListener(CusSysLessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ExpandableGroup expandableGroup = (ExpandableGroup) v.getTag();
        expandableGroup.setExpanded(!expandableGroup.isExpanded());
        adapter.notifyDataSetChanged();
    }


}
