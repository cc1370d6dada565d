/*
 * Pairs a name with a time String; both are null until set and are stored exactly as given.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class LessonItemBean implements Serializable {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
