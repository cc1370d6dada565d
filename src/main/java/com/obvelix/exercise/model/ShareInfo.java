/*
 * Holds four string properties and one int, each read and written through a plain getter and
 * setter with no checks or conversion. It implements Serializable, so instances can go through
 * Java serialization.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {
    private String firstbuy;
    private String firstjoin;
    private String gettime;
    private String name;
    /**
     * Primitive int, so it reads 0 when never set, while the string fields stay null.
     */
    private int receive;

    public String getFirstbuy() {
        return firstbuy;
    }

    public void setFirstbuy(String firstbuy) {
        this.firstbuy = firstbuy;
    }

    public String getFirstjoin() {
        return firstjoin;
    }

    public void setFirstjoin(String firstjoin) {
        this.firstjoin = firstjoin;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }
}
