package com.obvelix.exercise.widget.myrecyclerview;

/**
 * Where a list row sits: its group, its index among the group's children (-1 for the group row)
 * and the group's child count.
 */
public class ExpandPosition {

    private final int groupIndex;
    private final int childIndex;
    private final int positionType;

    public ExpandPosition(int groupIndex, int childIndex, int positionType) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.positionType = positionType;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getGroupPosition() {
        return groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public int getChildPosition() {
        return childIndex;
    }

    public int getPositionType() {
        return positionType;
    }
}
