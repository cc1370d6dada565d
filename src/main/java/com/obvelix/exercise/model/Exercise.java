/*
 * Describes one exercise entry with an action name, a diff string, a time string and two int
 * fields, day and id. Being primitives, day and id read as 0 until set, which a caller cannot tell
 * apart from a real 0. The String fields start as null.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Exercise implements Serializable {
    private String action_name;
    private int day;
    private String diff;
    private int id;
    private String time;

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
