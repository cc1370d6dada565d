/*
 * Models one named section of exercise actions as an expandable row for the
 * BaseRecyclerViewAdapterHelper adapter library. It pairs a section label with its own list of
 * ExerciseAction entries and reports a fixed item type and nesting level.
 */
package com.obvelix.exercise.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExerciseActions  extends AbstractExpandableItem<ExerciseAction> implements MultiItemEntity {

    private String section;
    private List<ExerciseAction> action;


    public List<ExerciseAction> getAction() {
        return action;
    }

    public String getSection() {
        return section;
    }

    /**
     * Only stores the list in this class's own field; no superclass method is called, so the
     * sub-items tracked by AbstractExpandableItem are not touched.
     */
    public void setAction(List<ExerciseAction> action) {
        this.action = action;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public String toString() {
        return "ExerciseActions{" +
                "section='" + section + '\'' +
                ", action=" + action +
                '}';
    }

    @Override
    public int getItemType() {
        // Always 0, so every instance maps to the same view type in a multi-type adapter.
        return 0;
    }

    public ExerciseActions() {
    }

    public ExerciseActions(String section) {
        this.section = section;
    }

    @Override
    public int getLevel() {
        // Fixed at 0, which places every section at the top level of the expand hierarchy.
        return 0;
    }
}
