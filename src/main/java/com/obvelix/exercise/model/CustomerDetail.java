/*
 * Groups a customer's details: plain String and int values alongside three nested objects. Two are
 * ExerciseDetail entries held as last and now, and one is a ReserveClass. The setters store
 * references as given, so a caller that later changes a nested object through its own reference
 * changes what this object returns. Java serialization of this class also writes the nested
 * objects, so when they are non-null, ExerciseDetail and ReserveClass must themselves be
 * serializable or writing fails with NotSerializableException.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class CustomerDetail implements Serializable {
    private String age;
    private String count;
    private String headimg;
    private ExerciseDetail last;
    private String name;
    private ExerciseDetail now;
    private ReserveClass reserve;
    /**
     * Defaults to 0 when never set.
     */
    private int sex;
    private String status;
    private String surplus;
    private String testData;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public ExerciseDetail getLast() {
        return last;
    }

    public void setLast(ExerciseDetail last) {
        this.last = last;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ExerciseDetail getNow() {
        return now;
    }

    public void setNow(ExerciseDetail now) {
        this.now = now;
    }

    public ReserveClass getReserve() {
        return reserve;
    }

    public void setReserve(ReserveClass reserve) {
        this.reserve = reserve;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
