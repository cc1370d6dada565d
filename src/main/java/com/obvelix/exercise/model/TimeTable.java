/*
 * Groups a date, lesson and time, all strings, with a list of Online entries under reserve, each
 * through a plain getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class TimeTable implements Serializable {
    private String date;
    private String lesson;
    /**
     * For Java serialization of a TimeTable to succeed, both the list implementation and each
     * Online element must be serializable.
     */
    private List<Online> reserve;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLesson() {
        return lesson;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public List<Online> getReserve() {
        return reserve;
    }

    public void setReserve(List<Online> reserve) {
        this.reserve = reserve;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
