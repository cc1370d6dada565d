/*
 * Pairs a name string with a selected flag that starts false and changes only through setSelected.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Skill implements Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
