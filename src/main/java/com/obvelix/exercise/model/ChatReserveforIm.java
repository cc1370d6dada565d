/*
 * Serializable bean of six strings, including id, state, type and start_time, each behind a plain
 * getter and setter.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ChatReserveforIm implements Serializable {
    /**
     * id is a string here, so comparing ids needs equals rather than ==.
     */
    private String id;
    private String mark;
    private String shopaddress;
    private String start_time;
    /**
     * state and type are free text, and nothing here limits them to a fixed set of values.
     */
    private String state;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
