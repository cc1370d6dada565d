/*
 * Serializable bean of twelve strings and one ExerciseDetail held in last, each behind a plain
 * getter and setter with no checks.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class CoachDetailUser implements Serializable {
    private String age;
    private String aims_name;
    /**
     * count and surplus are text, so any arithmetic on them needs parsing first.
     */
    private String count;
    private String headimg;
    private String join_time;
    /**
     * When last is not null, serializing this bean also serializes last, so ExerciseDetail must be
     * Serializable or writing fails with NotSerializableException.
     */
    private ExerciseDetail last;
    private String lessonData;
    /**
     * sex is text here, whereas CoachDetail keeps it as an int.
     */
    private String sex;
    private String surplus;
    private String testData;
    /**
     * user_id is a string, so comparing ids needs equals rather than ==.
     */
    private String user_id;
    private String user_name;
    private String weekDay;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAims_name() {
        return aims_name;
    }

    public void setAims_name(String aims_name) {
        this.aims_name = aims_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    /**
     * Returns the held object itself, not a copy, so edits made through it change this bean.
     */
    public ExerciseDetail getLast() {
        return last;
    }

    public void setLast(ExerciseDetail last) {
        this.last = last;
    }

    public String getLessonData() {
        return lessonData;
    }

    public void setLessonData(String lessonData) {
        this.lessonData = lessonData;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getTestData() {
        return testData;
    }

    public void setTestData(String testData) {
        this.testData = testData;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
