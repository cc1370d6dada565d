/*
 * Holds one expandable list section: the value shown for the group, its child items and an
 * expanded flag that starts false. RecyclerExpandBaseAdapter reads the children and the flag to
 * decide which rows exist.
 */
package com.obvelix.exercise.widget.myrecyclerview;

import java.util.List;

public class ExpandableGroup<G,S> {

    // 用于显示的信息
    private G group;

    // 孩子列表
    private List<S> children;

    // 是否展开
    private boolean expanded = false;


    public void setGroup(G group) {
        this.group = group;
    }

    public G getGroup() {
        return group;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public List<S> getChildren() {
        return children;
    }

    public void setChildren(List<S> children) {
        this.children = children;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
