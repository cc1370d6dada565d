/*
 * Serializable bean with eleven fields, three ints, one double and seven strings, each behind a
 * plain getter and setter with no checks.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Card implements Serializable {
    /**
     * add_month is an int that reads as 0 when never set; card_day, by contrast, is text, so no
     * arithmetic is done on it here.
     */
    private int add_month;
    private String card_day;
    private String card_img;
    private String card_name;
    /**
     * card_type is an int, while type is a separate string; the two are stored independently, and
     * nothing here keeps them in step.
     */
    private int card_type;
    private String date;
    private int id;
    private String memo;
    private String name;
    /**
     * total is a double, so an amount such as 0.1 is held in binary floating point, and adding 0.1
     * and 0.2 gives 0.30000000000000004 rather than exactly 0.3.
     */
    private double total;
    private String type;

    public int getAdd_month() {
        return add_month;
    }

    public void setAdd_month(int add_month) {
        this.add_month = add_month;
    }

    public String getCard_day() {
        return card_day;
    }

    public void setCard_day(String card_day) {
        this.card_day = card_day;
    }

    public String getCard_img() {
        return card_img;
    }

    public void setCard_img(String card_img) {
        this.card_img = card_img;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
