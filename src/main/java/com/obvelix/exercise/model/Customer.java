/*
 * Keeps one customer record as fifteen private fields, each read and written through its own
 * getter and setter pair with no checks, parsing or defaults beyond Java's own. Apart from sex,
 * every value is kept as a String, including counts, ages and times, so any arithmetic or date
 * handling happens in the caller. Implementing Serializable lets the whole record go through Java
 * object serialization. No serialVersionUID is declared, so adding, removing or retyping a field
 * changes the computed one, and streams written before the change can no longer be read.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Customer implements Serializable {
    private String age;
    private String count;
    private String headimg;
    private String id;
    private String join;
    private String lessonName;
    private String name;
    /**
     * The only primitive field. It reads 0 until setSex is called, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int sex;
    private String shopname;
    private String start_time;
    private String state;
    private String status;
    private String time;
    private String userImAccount;
    private String username;

    public String getAge() {
        return age;
    }

    /**
     * Like every setter here, this stores the given reference directly, so null is accepted and
     * later returned unchanged by the getter.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserImAccount() {
        return userImAccount;
    }

    public void setUserImAccount(String userImAccount) {
        this.userImAccount = userImAccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
