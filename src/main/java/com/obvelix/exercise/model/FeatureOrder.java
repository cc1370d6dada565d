/*
 * Records one order: order number, two times, interim and lesson names, image, payfrom and the
 * money and quantity figures, every one a String with a plain getter and setter. No total is
 * computed here; pay_total, unit_price, quantity and coupon_total are stored as given. A relation
 * such as unit_price times quantity minus coupon_total equalling pay_total therefore holds only if
 * the sender made it so. For example, a quantity of 2 at a unit_price of 50.00 with a coupon_total
 * of 10.00 gives 90.00 under that relation, but this class accepts any text.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class FeatureOrder implements Serializable {
    private String coupon_total;
    /**
     * create_time and order_time are distinct fields, both kept as plain text with no parsing.
     */
    private String create_time;
    private String image;
    private String interim_name;
    private String lesson_name;
    private String order_number;
    private String order_time;
    private String pay_total;
    private String payfrom;
    private String quantity;
    private String unit_price;

    public String getCoupon_total() {
        return coupon_total;
    }

    public void setCoupon_total(String coupon_total) {
        this.coupon_total = coupon_total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInterim_name() {
        return interim_name;
    }

    public void setInterim_name(String interim_name) {
        this.interim_name = interim_name;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public void setLesson_name(String lesson_name) {
        this.lesson_name = lesson_name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(String payfrom) {
        this.payfrom = payfrom;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }
}
