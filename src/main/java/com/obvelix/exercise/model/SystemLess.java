/*
 * Carries four string properties, action, day, id and time, through plain getters and setters. All
 * of them start null, and nothing validates or parses them, so day and time hold whatever text the
 * setters received.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class SystemLess implements Serializable {
    private String action;
    private String day;
    private String id;
    private String time;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
