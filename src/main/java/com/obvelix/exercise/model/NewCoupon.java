/*
 * Describes one coupon with its memo, money amount, start time, day count and total, all held as
 * strings.
 */
package com.obvelix.exercise.model;

import java.io.Serializable;

public class NewCoupon implements Serializable {
    /**
     * Field names keep their underscores, such as coupon_day and start_time, and the accessors
     * mirror them as getCoupon_day and getStart_time.
     */
    private String coupon_day;
    private String id;
    private String memo;
    /**
     * money and total are text, so sums or comparisons need parsing and fail on non-numeric
     * values.
     */
    private String money;
    private String start_time;
    private String total;

    public String getCoupon_day() {
        return coupon_day;
    }

    public void setCoupon_day(String coupon_day) {
        this.coupon_day = coupon_day;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
