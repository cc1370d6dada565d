/*
 * Wraps a single name String behind a getter and setter, serializable as that one field.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ExerciseAbout implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
