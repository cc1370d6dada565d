/*
 * Serializable bean that holds an end time and a group name as strings, plus an int feel value;
 * with only the implicit no-arg constructor, a new instance starts with nulls and 0.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ExerciseDetail implements Serializable{

    private String end_time;
    private int feel;
    private String group_name;

    public String getEnd_time() {
        return end_time;
    }

    public int getFeel() {
        return feel;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFeel(int feel) {
        this.feel = feel;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
