/*
 * Serializable bean for one order. It holds identifiers, names, phone numbers, head images, a
 * datetime, a lesson name, a shop name and a state, all as strings with no validation. A nested
 * TimeSlot pairs a full datetime string with a display time.
 */
package com.obvelix.exercise.module.neworder.data;

import java.io.Serializable;

public class OrderItem implements Serializable {

    private String id;
    private String orderNum;
    private String cphone;
    private String uphone;
    private String cheadimg;
    private String uheadimg;
    private String datetime;
    private String lesson_name;
    private String cname;
    /**
     * Kept as a string code; what each value means is decided by the code that reads it.
     */
    private String state;
    private String uname;
    private String shopname;

    public String getCheadimg() {
        return cheadimg;
    }

    public String getCname() {
        return cname;
    }

    public String getCphone() {
        return cphone;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getId() {
        return id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getShopname() {
        return shopname;
    }

    public String getState() {
        return state;
    }

    public String getUheadimg() {
        return uheadimg;
    }

    public String getUname() {
        return uname;
    }

    public String getUphone() {
        return uphone;
    }

    public void setCheadimg(String cheadimg) {
        this.cheadimg = cheadimg;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCphone(String cphone) {
        this.cphone = cphone;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUheadimg(String uheadimg) {
        this.uheadimg = uheadimg;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUphone(String uphone) {
        this.uphone = uphone;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing OrderItem; it
     * holds two string fields.
     */
    public static class TimeSlot implements Serializable{

        private String datetime;
        private String time;

        public String getDatetime() {
            return datetime;
        }

        public String getTime() {
            return time;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
