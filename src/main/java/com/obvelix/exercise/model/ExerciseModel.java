/*
 * Pairs a name with an info String. Both start null, and their setters store them unchanged.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ExerciseModel implements Serializable {
    private String info;
    private String name;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
