/*
 * Describes one gift with id, name, sort_name, price, an integral value, two image references
 * (title_img and info_img) and two text blocks, exchange_pro and exchange_rule. Every field is a
 * String, so callers must parse price and integral before comparing or summing them. An unset
 * field reads as null. Each field has one getter and setter pair with no validation, so an empty
 * or malformed value is stored as given.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Gift implements Serializable {
    private String exchange_pro;
    private String exchange_rule;
    private String id;
    private String info_img;
    private String integral;
    private String name;
    private String price;
    /**
     * A name only; no field here holds a GiftSort id.
     */
    private String sort_name;
    private String title_img;

    public String getExchange_pro() {
        return exchange_pro;
    }

    public void setExchange_pro(String exchange_pro) {
        this.exchange_pro = exchange_pro;
    }

    public String getExchange_rule() {
        return exchange_rule;
    }

    public void setExchange_rule(String exchange_rule) {
        this.exchange_rule = exchange_rule;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo_img() {
        return info_img;
    }

    public void setInfo_img(String info_img) {
        this.info_img = info_img;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }
}
