/*
 * Collects beginDate, goal, grade, type and weekDay as Strings plus an int requestType, each
 * written through its own setter. Dates and the weekday stay as text, so their format is whatever
 * the caller supplies.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class LessonRequest implements Serializable {
    private String beginDate;
    private String goal;
    private String grade;
    /**
     * Has a setter but no getter in this class, and reads 0 until setRequestType is called.
     */
    private int requestType;
    private String type;
    private String weekDay;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
