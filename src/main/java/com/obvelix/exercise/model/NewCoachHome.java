/*
 * Bundles one shop's name, image and shopid with counts and three lists: two of OrderItem and one
 * of Online entries. Fields are filled through setters and read through getters with no checks, so
 * each list may be null until set. Java serialization of an instance also writes the lists, which
 * requires their elements to be serializable.
 */
package com.obvelix.exercise.model;

import com.obvelix.exercise.module.neworder.data.OrderItem;

import java.io.Serializable;
import java.util.List;

public class NewCoachHome implements Serializable {
    /**
     * afterLesson and waitAgree share the OrderItem type but are separate lists; the getters
     * return the stored list itself, so changes made through it affect this object.
     */
    private List<OrderItem> afterLesson;
    /**
     * nextHourReserve and reserveCount are strings, so any count comparison needs parsing first.
     */
    private String nextHourReserve;
    private List<Online> online;
    private String reserveCount;
    private String shopid;
    private String shopimg;
    private String shopname;
    private String vessel;
    private List<OrderItem> waitAgree;

    public List<OrderItem> getAfterLesson() {
        return afterLesson;
    }

    public void setAfterLesson(List<OrderItem> afterLesson) {
        this.afterLesson = afterLesson;
    }

    public String getNextHourReserve() {
        return nextHourReserve;
    }

    public void setNextHourReserve(String nextHourReserve) {
        this.nextHourReserve = nextHourReserve;
    }

    public List<Online> getOnline() {
        return online;
    }

    public void setOnline(List<Online> online) {
        this.online = online;
    }

    public String getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(String reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getVessel() {
        return vessel;
    }

    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    public List<OrderItem> getWaitAgree() {
        return waitAgree;
    }

    public void setWaitAgree(List<OrderItem> waitAgree) {
        this.waitAgree = waitAgree;
    }
}
