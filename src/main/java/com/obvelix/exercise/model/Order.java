/*
 * Describes one order by card name, name, order number, creation time, pay total, saleUser and an
 * int state.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class Order implements Serializable {
    private String card_name;
    private String create_time;
    private String name;
    private String order_number;
    /**
     * The only primitive field: it reads 0 until setOrder_state is called, so 0 cannot be told
     * apart from a state that was never set.
     */
    private int order_state;
    /**
     * pay_total stays a string, so totals must be parsed before any sum, and a bad value would
     * throw at parse time rather than here.
     */
    private String pay_total;
    private String saleUser;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getSaleUser() {
        return saleUser;
    }

    public void setSaleUser(String saleUser) {
        this.saleUser = saleUser;
    }
}
