/*
 * Serializable bean of nine fields, eight strings and one string array, each read and written
 * through a plain getter and setter with no checks.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

/**
 * Being Serializable lets the whole object be put into an Intent extra or a Bundle.
 */
public class AddClass implements Serializable {
    private String context;
    /**
     * The array is stored and returned by reference, so changing its elements after setImage or
     * getImage also changes this object.
     */
    private String[] image;
    private String price;
    private String shop_id;
    private String suggest;
    private String suit;
    private String time;
    private String title;
    private String type;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String[] getImage() {
        return image;
    }

    public void setImage(String[] image) {
        this.image = image;
    }

    /**
     * The price is kept as text, so callers have to parse it before doing any arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
