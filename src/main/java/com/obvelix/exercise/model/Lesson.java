/*
 * Describes a lesson entry with day, name, lesson_name, time, type and week Strings plus a list of
 * SystemLess items. name and lesson_name are separate fields, and nothing here keeps them in step.
 * The lessons list is stored by reference, so changes made through the caller's list show up in
 * getLessons. Serializing a Lesson also serializes each SystemLess.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;
import java.util.List;

public class Lesson implements Serializable {
    private String day;
    private String lesson_name;
    private List<SystemLess> lessons;
    private String name;
    private String time;
    private String type;
    private String week;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public List<SystemLess> getLessons() {
        return lessons;
    }

    public void setLessons(List<SystemLess> lessons) {
        this.lessons = lessons;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
